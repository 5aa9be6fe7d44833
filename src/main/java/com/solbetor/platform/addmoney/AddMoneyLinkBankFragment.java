/*
 * Collects a bank routing number and account number and hands them on through the listener's
 * onBankDetailsEntered. newInstance stores the account type in the arguments, and onCreate copies
 * it into the shared BankAccountInfo. Text watchers set up in onInitFragment keep that object's
 * routing and account strings in step with the two fields. Tapping continue, or pressing Done on
 * the account field, checks the field lengths. It then either passes the object to the callback or
 * shows a toast listing what failed. The two tooltip buttons open the same alert dialog.
 */
package com.solbetor.platform.addmoney;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.dialogutils.DialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddMoneyLinkBankFragment extends CIMPActionFragment<AddMoneyLinkBankFragment.AddMoneyLinkBankContinueListener> implements View.OnClickListener {

    public static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";
    public static String FRAGMENT_TAG = "AddMoneyLinkBankFragment";
    public static final String ROUTING = "ROUTING";
    public static final String ACCOUNT = "ACCOUNT";

    @Override
    public int getFragmentTitleResource() {
        return R.string.addmoney_link_bank_enter_account_numbers;
    }

    @Override
    public int getLayout() {
        return R.layout.add_money__link_bank;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }


    /**
     * Serializable so it can travel in a Bundle, as
     * AddMoneyLinkBankNameOnAccountFragment.newInstance does with it. This fragment fills in the
     * type, routing and account strings, and that fragment fills in the names.
     */
    public static class BankAccountInfo implements Serializable {

		public static final long serialVersionUID = 1522206700461767756L;
		public static final int CHECKING_ACCOUNT_TYPE = 1;
        public static final int SAVINGS_ACCOUNT_TYPE = 0;

        /**
         * Stays -1 until onCreate copies in the ACCOUNT_TYPE argument.
         */
        public int mType = -1;

        public String mFirstName = "";
        public String mLastName = "";
        public String mRoutingNumber = "";
        public String mAccountNumber = "";

        public String getEncryptedBankAccountNumber() {
            return mAccountNumber;
        }

        public String getEncryptedBankRoutingNumber() {
            return mRoutingNumber;
        }
    }

    public interface AddMoneyLinkBankContinueListener extends CIMPBaseActionFragmentListener {
        public void onBankDetailsEntered(BankAccountInfo box);
    }


    public EditText mRouting;
    public EditText mAccount;

    public int mAccountType;

    /**
     * A single object that the text watchers update in place and that goes to the callback as is,
     * so the listener sees the field values as they were at the tap.
     */
    public BankAccountInfo mBackAccountInfo = new BankAccountInfo();

    /**
     * Last text seen in each field. Because the instance is retained, these survive view
     * recreation, and onInitFragment writes them back into the new EditTexts.
     */
    public String mRoutingNumber, mAccountNumber;

    public static AddMoneyLinkBankFragment newInstance(int type) {
        AddMoneyLinkBankFragment fragment = new AddMoneyLinkBankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ACCOUNT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.linkbank_entry_button_continue) {
            dismissKeyboard(mAccount);
            // Routing number must be 9 digits, account number 3 to 17 digits
            if (mRouting.length() == 9
                    && mAccount.length() >= 3
                    && mAccount.length() <= 17) {
                if (mRouting.length() == 9
                        && (mAccount.length() >= 3 && mAccount.length() <= 17) ) {
                    getCallback().onBankDetailsEntered(mBackAccountInfo);
                }
            }else
            {
                // Otherwise validate checks the strings the watchers stored. For example, an
                // 8-character routing number with a 2-character account number gives both
                // messages, while a 9-character routing number with an 18-character account number
                // gives only the account message.
                validate(mBackAccountInfo.mRoutingNumber, mBackAccountInfo.mAccountNumber);

            }
        } else if (v.getId() == R.id.linkbank_routing_number_tooltip
                || v.getId() == R.id.linkbank_account_number_tooltip) {

            // Both tooltips show the tooltip text with the check image taken from the current
            // theme's DrawableLinkBankCheck attribute.
            DialogHelper.showAlertDialog(getActivity().getSupportFragmentManager(),
                    getString(R.string.addmoney_link_bank_tooltip),
                    getAttributeResourceID(R.attr.DrawableLinkBankCheck));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mBackAccountInfo and the stored field strings across
        // configuration changes.
        this.setRetainInstance(true);
        // The arguments must exist, so create the fragment through newInstance. If the key is
        // absent, getInt yields 0.
        mAccountType = getArguments().getInt(ACCOUNT_TYPE);
        mBackAccountInfo.mType = mAccountType;
    }

    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {

        final Button submit = (Button) v.findViewById(R.id.linkbank_entry_button_continue);
        submit.setOnClickListener(this);
        // Submit is enabled by default
        submit.setEnabled(true);

        v.findViewById(R.id.linkbank_routing_number_tooltip).setOnClickListener(this);
        v.findViewById(R.id.linkbank_account_number_tooltip).setOnClickListener(this);

        mRouting = (EditText) v.findViewById(R.id.linkbank_entry_textfield_routingnumber);
        if (mRoutingNumber != null) {
            mRouting.setText(mRoutingNumber);
        }
        mRouting.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors each later edit into both the fragment field and the shared info object.
                mRoutingNumber = s.toString();
                mBackAccountInfo.mRoutingNumber = mRoutingNumber;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        mAccount = (EditText) v.findViewById(R.id.linkbank_entry_textfield_securitycode);
        if (mAccountNumber != null) {
            mAccount.setText(mAccountNumber);
        }
        mAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                mAccountNumber = s.toString();
                mBackAccountInfo.mAccountNumber = mAccountNumber;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Done on the account field behaves like tapping continue, so it goes through the same
        // length checks. Returning false for other IME actions leaves them to the default
        // handling.
        mAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit.performClick();
                    return true;
                }
                return false;
            }
        });

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ROUTING, mRouting.getText().toString());
        outState.putString(ACCOUNT, mAccount.getText().toString());
        super.onSaveInstanceState(outState);
    }

    /**
     * Adds one message per failed rule: a routing length other than exactly 9, or an account
     * length outside 3 to 17 inclusive. The texts are looked up through theme attributes, and
     * getErrorString joins them into a single toast. Nothing is shown when both rules pass.
     */
    public void validate(String route, String account) {
        final List<String> validationList = new ArrayList<String>();

        if (route.length() != 9) {
            validationList.add(getString(getAttributeResourceID(R.attr.StringLinkBankRoutingMessage)));
        }
        if (account.length() < 3 
        		|| account.length() > 17) {
        	
            validationList.add(getString(getAttributeResourceID(R.attr.StringLinkBankAccountMessage)));
        }

        if (validationList.size() > 0) {
            showToast(getErrorString(validationList));
        }
    }
}
