/*
 * Lets the user give an optional nickname to a CreditCardInfo received through the arguments, then
 * hands the object to onAddMoneyNickNameButtonPress. The continue button writes the field's text
 * into nickName, using an empty string when the field is blank. A text watcher switches the field
 * to the theme's DarkText colour once it holds text.
 */
package com.solbetor.platform.addmoney;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

public class AddMoneyNickNameFragment extends CIMPActionFragment<AddMoneyNickNameFragment.AddMoneyNickNameListener> {

    public TypefaceEditText mEtOptional;
    public TypefaceButton mButtonOptional;
    public CreditCardInfo mCreditCardInfo;
    public static String CREDIT_CARD_INFO = "CREDIT_CARD_INFO";
    public static String FRAGMENT_TAG = "AddMoneyNickNameFragment";

    public interface AddMoneyNickNameListener extends CIMPBaseActionFragmentListener {
        public void onAddMoneyNickNameButtonPress(CreditCardInfo creditCardInfo);
    }

    public static AddMoneyNickNameFragment newInstance(CreditCardInfo box) {
        AddMoneyNickNameFragment fragment = new AddMoneyNickNameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CREDIT_CARD_INFO, box);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        // The title is resolved through a theme attribute, so its text depends on the active
        // theme.
        return getAttributeResourceID(R.attr.StringAddMoneyNameCard);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created through newInstance. Unlike the bank fragments, no retain flag is set
        // here.
        mCreditCardInfo = (CreditCardInfo) getArguments().getSerializable(CREDIT_CARD_INFO);
    }

    @Override
    public int getLayout() {
        return R.layout.add_money__nick_name;
    }

    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {

        mEtOptional = (TypefaceEditText) v.findViewById(R.id.linkcard_nickname_textfield_enternickname);
        mButtonOptional = (TypefaceButton) v.findViewById(R.id.linkcard_nickname_button_continue);
        mButtonOptional.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field stores "" rather than keeping any earlier nickName. So "Gold" is
                // stored as typed, and a cleared field clears the object's nickname.
                if (mEtOptional.getText().toString() != null && mEtOptional.getText().toString().length() > 0) {
                    mCreditCardInfo.nickName = mEtOptional.getText().toString();
                } else {
                    mCreditCardInfo.nickName = "";
                }
                getCallback().onAddMoneyNickNameButtonPress(mCreditCardInfo);
            }
        });

        mEtOptional.addTextChangedListener(getWatcher());

        return v;
    }

    public TextWatcher getWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour changes only while text is present and is not switched back if the
                // field is emptied again.
                if (mEtOptional.getText().length() > 0) {
                    mEtOptional.setTextColor(getResources().getColorStateList(getAttributeResourceID( R.attr.DarkText)));
                }

            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard for the whole view when the fragment stops.
        dismissKeyboard(getView());
    }
}
