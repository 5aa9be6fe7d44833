/*
 * Shows the cardholder name and address from a CreditCardInfo for review and reports the user's
 * choice to the hosting listener. newInstance packs the info into the fragment arguments, onCreate
 * unpacks it into mCreditCardInfo, and onInitFragment relies on that field to fill the labels and
 * wire the buttons. The review button hands the info to onAddMoneyVerifyInfoButtonPress. Links in
 * the disclaimer open an exit-message alert rather than opening the URL directly.
 */
package com.solbetor.platform.addmoney;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class AddMoneyVerifyInfoFragment extends CIMPActionFragment<AddMoneyVerifyInfoFragment.AddMoneyVerifyInfoListener> {

    /**
     * Argument key that onCreate reads the CreditCardInfo from.
     */
    public static String CREDIT_CARD_INFO = "CREDIT_CARD_INFO";

    public static String FRAGMENT_TAG = "AddMoneyVerifyInfoFragment";

    public CreditCardInfo mCreditCardInfo;

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    public interface AddMoneyVerifyInfoListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onAddMoneyVerifyInfoButtonPress(CreditCardInfo creditCardInfo);

        void onAddMoneyVerifyInfoEditPress(CreditCardInfo creditCardInfo);
    }

    public static AddMoneyVerifyInfoFragment newInstance(CreditCardInfo creditCardInfo) {
        AddMoneyVerifyInfoFragment fragment = new AddMoneyVerifyInfoFragment();
        Bundle args = new Bundle();
        // The info is stored under AddMoneyNickNameFragment's key, while onCreate reads this
        // class's CREDIT_CARD_INFO, so both constants have to hold the same string for
        // mCreditCardInfo to be found.
        args.putSerializable(AddMoneyNickNameFragment.CREDIT_CARD_INFO, creditCardInfo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when setArguments was called, as newInstance does, so a fragment
        // made with the bare constructor alone has none here.
        mCreditCardInfo = (CreditCardInfo) getArguments().getSerializable(AddMoneyVerifyInfoFragment.CREDIT_CARD_INFO);
    }

    public AddMoneyVerifyInfoFragment() {
        super();
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        TypefaceButton reviewButton               = (TypefaceButton)rootView.findViewById(R.id.linkcard_information_button_review);
        TypefaceTextView editButton                = (TypefaceTextView)rootView.findViewById(R.id.linkcard_information_button_edit);
        TypefaceTextView addMoneyNameLabel        = (TypefaceTextView)rootView.findViewById(R.id.linkcard_information_label_name);
        final TextView addMoneyAddress1Label  = (TypefaceTextView)rootView.findViewById(R.id.linkcard_information_label_address1);
        final TextView addMoneyAddress2Label  = (TypefaceTextView)rootView.findViewById(R.id.linkcard_information_label_address2);
        final TextView addMoneyZipLabel       = (TypefaceTextView)rootView.findViewById(R.id.linkcard_information_label_city);
        TypefaceTextView disclaimer               = (TypefaceTextView)rootView.findViewById(R.id.linkcard_information_label_headerdescription);

        // The name is shown as first name, a space, then last name; a null part prints as the text
        // null.
        addMoneyNameLabel.setText(mCreditCardInfo.firstName + " " + mCreditCardInfo.lastName);
        addMoneyAddress1Label.setText(mCreditCardInfo.street);
        // The second address line is filled and made visible only for a non-empty floor. Otherwise
        // the label keeps the visibility and text it had from the layout.
        if (mCreditCardInfo.floor != null && !mCreditCardInfo.floor.isEmpty()) {
            addMoneyAddress2Label.setVisibility(View.VISIBLE);
            addMoneyAddress2Label.setText(mCreditCardInfo.floor);
        }

        // City, state and zip are joined as city + ", " + state + " " + zip. For example, "A", "B"
        // and "1" give "A, B 1".
        addMoneyZipLabel.setText(mCreditCardInfo.city + ", " + mCreditCardInfo.state + " " + mCreditCardInfo.zip);
        // The edit button is hidden, so the click handler below runs only if something makes the
        // view visible again.
        editButton.setVisibility(View.GONE);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onAddMoneyVerifyInfoEditPress(mCreditCardInfo);
            }
        });

        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onAddMoneyVerifyInfoButtonPress(mCreditCardInfo);
            }
        });
        // The disclaimer string is rendered as HTML. Each URLSpan handed to dressSpan is made
        // clickable with a handler that shows the generic exit message and the span's URL in a
        // modal alert.
        SpannableTextUtils.setTextViewHTML(rootView.getContext(), disclaimer, getString(R.string.add_money_verify_info_disclaimer), new SpannableTextUtils.SpanDressing() {
            @Override
            public void dressSpan(Context context, SpannableStringBuilder builder, final URLSpan urlSpan) {

                SpannableTextUtils.makeLinkClickable(context, builder, urlSpan, new SpannableTextUtils.ClickableLinkCallback() {
                    @Override
                    public void onClick() {
                        // The message is looked up at click time through getContext(), so the
                        // fragment must still be attached when the link is tapped.
                        String exitMsg = getContext().getString(R.string.serve_generic_exit_popup_message);
                        DialogHelper.showExternalLinkModalAlert(getActivity(), "", exitMsg, urlSpan.getURL(), -1);
                    }
                });
            }
        });

        increaseTouchableArea(disclaimer);

        return rootView;
    }

    @Override
    public int getLayout() {
        return R.layout.add_money__verify_info;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.add_money_verify_info_title;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
