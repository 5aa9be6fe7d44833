/*
 * Collects an optional message of up to 90 characters for a send or request and passes it on with
 * the RequestDetails from the arguments. newInstance stores the details and onCreate reads them
 * back. onInitFragment caps the field's length, fills the limit label and wires the continue
 * button. Pressing continue copies the field text into mMessage and calls onMessageEnter on the
 * host. The keyboard is dismissed whenever the fragment stops.
 */
package com.solbetor.platform.sendrequestmoney;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

public class SendRequestMoneyEnterMessageFragment extends CIMPActionFragment<SendRequestMoneyEnterMessageFragment.SendRequestMoneyEnterMessageFragmentListener> {
    /**
     * Used both as the length-filter cap and as the number shown in the limit label, so the two
     * always agree.
     */
    public static final int CHARACTER_LIMIT = 90;
    public static String FRAGMENT_TAG = "SendRequestMoneyEnterMessageFragment";
    public TypefaceButton mButtonOptional;
    public TypefaceEditText mEtOptional;
    public RequestDetails mRequestDetails;

    public static SendRequestMoneyEnterMessageFragment newInstance(RequestDetails requestDetails) {
        SendRequestMoneyEnterMessageFragment fragment = new SendRequestMoneyEnterMessageFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that onCreate reads.
        bundle.putSerializable("sendrequest_details", requestDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Returns a new watcher that switches the field to the theme's dark text color once it holds
     * any text; clearing the text leaves that color in place.
     */
    public TextWatcher getWatcher() {
        return new TextWatcher() {

            public void afterTextChanged(Editable text) {
                if (mEtOptional.getText().length() > 0) {
                    mEtOptional.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(getActivity(), R.attr.DarkText)));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mRequestDetails = (RequestDetails) getArguments().getSerializable("sendrequest_details");
    }

    public View onInitFragment(View view, Bundle bundle) {
        this.mEtOptional = (TypefaceEditText) view.findViewById(R.id.send_request__money_message_textfield);
        InputFilter[] filters = new InputFilter[1];
        // LengthFilter truncates typed or pasted input at 90 characters instead of rejecting it.
        filters[0] = new InputFilter.LengthFilter(CHARACTER_LIMIT);
        this.mEtOptional.setFilters(filters);

        TextView textView = (TextView) view.findViewById(R.id.send_request_money_message_limit_title);
        // The theme attribute resolves to a format string that receives CHARACTER_LIMIT as its
        // argument.
        textView.setText(String.format(getString(getAttributeResourceID(R.attr.StringSendRequestMoneyMessageLimitTitle)), CHARACTER_LIMIT));

        this.mButtonOptional = (TypefaceButton) view.findViewById(R.id.send_request__money_message_button_continue);
        this.mButtonOptional.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The text is read at tap time, so an empty field gives an empty message, not
                // null.
                SendRequestMoneyEnterMessageFragment.this.mRequestDetails.mMessage = SendRequestMoneyEnterMessageFragment.this.mEtOptional.getText().toString();
                SendRequestMoneyEnterMessageFragment.this.getCallback().onMessageEnter(SendRequestMoneyEnterMessageFragment.this.mRequestDetails);
            }
        });

        this.mEtOptional.addTextChangedListener(getWatcher());
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard as the fragment leaves the screen so it does not stay open over
        // what follows.
        dismissKeyboard(getView());
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.send_request_money_message_header_title;
    }

    @Override
    public int getLayout() {
        return R.layout.send_request_money_message_fragment;
    }

    @Override
    public boolean showAvailableBalance() {
        return true;
    }

    public interface SendRequestMoneyEnterMessageFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onMessageEnter(RequestDetails requestDetails);
    }
}
