/*
 * Lets the user enter a security code. The submit button is enabled only while the field holds
 * exactly three characters. On click, the keyboard is dismissed and the text is passed to the
 * listener's onSecurityCodeSubmitClicked. As in the review step, the "to others" argument flag
 * chooses the footer variant.
 */
package com.solbetor.platform.riamoneytransfer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.SetRemovePrefill;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.platform.widget.ToolTipEditText;
import com.solbetor.platform.widget.TypefaceEditText;

public class RiaSecurityCodeFragment extends CIMPActionFragment<RiaSecurityCodeFragment.RiaSecurityCodeFragmentListener> {
    /**
     * Assigned in onInitFragment and used by the watcher, so it must be set before any text change
     * fires.
     */
    public Button lSecurityCodeSubmit;
    public static String TAG = RiaSecurityCodeFragment.class.getName();
    /**
     * Stays false unless the arguments contain the flag key.
     */
    public boolean mIsTransferToOthers = false;

    public static RiaSecurityCodeFragment newInstance(final Bundle _args) {
        RiaSecurityCodeFragment c = new RiaSecurityCodeFragment();
        c.setArguments(_args);
        return c;
    }

    @Override
    public int getLayout() {

        return R.layout.common__securitycode_fragment;
    }


    @Override
    public int getFragmentTitleResource() {
        return R.string.enter_security_code_title;
    }


    /**
     * Checks the length after every edit: "12" disables the button, "123" enables it, and "1234"
     * disables it again. The prefill is removed from the field after each change.
     */
    public TextWatcher getWatcher(final TypefaceEditText editTextSelected) {

        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (editTextSelected.length() == 3) {
                    lSecurityCodeSubmit.setEnabled(true);
                } else {
                    lSecurityCodeSubmit.setEnabled(false);
                }
                SetRemovePrefill.removePrefill(getActivity(), editTextSelected);
            }
        };
    }


    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onInitFragment(View _view, Bundle bundle) {
        Bundle lArguments = getArguments();
        if ((lArguments != null) && lArguments.containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
            mIsTransferToOthers = lArguments.getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
        }

        // Looked up before the watcher is attached, because afterTextChanged uses this button.
        lSecurityCodeSubmit = (Button) _view.findViewById(R.id.btn_security_code_submit);

        final FooterView lFooterView = (FooterView) _view.findViewById(R.id.ria_footer_view);
        setupFragmentFooter(mIsTransferToOthers ? FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment : FooterUtils.FragmentTypeEnum.RiaFragment, lFooterView);

        final ToolTipEditText lSecurityCodeField = (ToolTipEditText) _view.findViewById(R.id.et_security_code);
        // The watcher is given the field itself and measures its length rather than the Editable
        // passed in.
        lSecurityCodeField.addTextChangedListener(getWatcher(lSecurityCodeField));


        lSecurityCodeSubmit.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The field text is read at click time, so the button state from the watcher is
                // what limits submission to three characters.
                dismissKeyboard(lSecurityCodeField);
                String securityCode = lSecurityCodeField.getText().toString();
                getCallback().onSecurityCodeSubmitClicked(securityCode);
            }
        });

        // Returns the same view it was given, after wiring the button, field and footer.
        return _view;
    }

    /**
     * getCallback() returns this type, so the host must implement onSecurityCodeSubmitClicked to
     * receive the entered code.
     */
    public interface RiaSecurityCodeFragmentListener extends CIMPBaseActionFragmentListener {

        void onSecurityCodeSubmitClicked(String _securityCode);

    }
}
