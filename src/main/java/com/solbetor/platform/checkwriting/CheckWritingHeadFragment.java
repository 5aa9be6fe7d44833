/*
 * Collects a check number as the first check-writing step and passes it on in a
 * CheckWritingDetails object. newInstance puts a fresh details object into the arguments, and
 * onCreate reads it back so the Continue handler can fill it. A text watcher enables Continue only
 * while the trimmed entry is exactly four characters long. The info image opens a tooltip dialog
 * whose header and drawable come from theme attributes.
 */
package com.solbetor.platform.checkwriting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

public class CheckWritingHeadFragment extends CIMPActionFragment<CheckWritingHeadFragment.CheckWritingHeadListener> {
    /**
     * Extras
     */
    public static final String CHECKWRITING_DETAILS = "checkwriting_details";

    public TypefaceButton mContinue;

    public TypefaceEditText mCheckNumber;
    public ImageView mCheckNumberView;

    public CheckWritingActivity.CheckWritingDetails mCheckWritingDetails;

    /**
     * @return new instance of CheckWritingHeadFragment
     */
    public static CheckWritingHeadFragment newInstance(Bundle args) {
        CheckWritingHeadFragment fragment = new CheckWritingHeadFragment();
        // Any value already stored under this key in the caller's bundle is replaced with a new
        // empty details object, and the caller's bundle itself is modified.
        args.putParcelable(CHECKWRITING_DETAILS, new CheckWritingActivity.CheckWritingDetails());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading the object here, before onInitFragment runs, means it is already set when the
        // Continue click handler writes into it.
        mCheckWritingDetails = getArguments().getParcelable(CHECKWRITING_DETAILS);
    }

    @Override
    public View onInitFragment(View content, Bundle savedInstanceState) {

        mContinue = (TypefaceButton) content.findViewById(R.id.check_number_button_continue);
        mCheckNumber = (TypefaceEditText) content.findViewById(R.id.textfield_check_numb_info);
        mCheckNumberView = (ImageView) content.findViewById(R.id.check_numb_info_image);

        // Continue starts disabled, and only the watcher below can enable it once the text
        // changes.
        mContinue.setEnabled(false);

        mCheckNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is checked, not the kind of character; for example, " 1234 " trims
                // to 4 and enables Continue, while "12345" or "abc" disables it.
                if (mCheckNumber.getText().toString().trim().length() == 4) {
                    mContinue.setEnabled(true);
                } else {
                    mContinue.setEnabled(false);
                }

            }
        });

        mContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is saved trimmed, matching the trim used in the length check.
                mCheckWritingDetails.mCheckNumber = mCheckNumber.getText().toString().trim();
                // The same details object read in onCreate is passed on, now with mCheckNumber
                // filled in.
                getCallback().onContinue(mCheckWritingDetails);
            }

        });

        mCheckNumberView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both the header string and the tooltip drawable are looked up through theme
                // attributes, so they can differ by theme.
                DialogHelper.showAlertDialog(getActivity().getSupportFragmentManager(), getResources().getString(getAttributeResourceID(R.attr.StringCheckWritingTooltipHeader)), getAttributeResourceID(R.attr.DrawableToolTipCheckNumber));
            }
        });
        return content;
    }

    @Override
    public int getLayout() {
        return R.layout.check_writing_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.check_writing__header_msg;
    }

    @Override
    public String getFragmentTag() {
        // Unlike FeeSummaryFragment, this fragment reports no tag.
        return null;
    }

    @Override
    public boolean showAvailableBalance() {
        return true;
    }

    /**
     * Callback interface for interaction between this fragment and its attached activity
     */
    public interface CheckWritingHeadListener extends CIMPBaseActionFragmentListener {

        /**
         * Receives the details object with mCheckNumber set to the trimmed four-character entry.
         */
        void onContinue(CheckWritingActivity.CheckWritingDetails content);
    }
}
