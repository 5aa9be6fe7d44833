/*
 * Collects the first and last name on a bank account for a BankAccountInfo received through the
 * arguments, then passes that same object on through onBankAccountNameEntered. The name fields
 * start with the account owner's names from getServeData(). Any values saved in the instance state
 * override those names, and text watchers copy each change into the info object. Continue, or Done
 * on the last-name field, calls the listener without checking the names.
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
import com.solbetor.platform.addmoney.AddMoneyLinkBankFragment.BankAccountInfo;

public class AddMoneyLinkBankNameOnAccountFragment extends CIMPActionFragment<AddMoneyLinkBankNameOnAccountFragment.AddMoneyLinkBankNameOnAccountContinueListener>
        implements View.OnClickListener {

    public interface AddMoneyLinkBankNameOnAccountContinueListener extends CIMPBaseActionFragmentListener {
        public void onBankAccountNameEntered(BankAccountInfo box);
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.addmoney_link_bank_enter_account_name;
    }

    @Override
    public int getLayout() {
        return  R.layout.add_money__link_bank_account_name;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    public static String FRAGMENT_TAG = "AddMoneyLinkBankNameOnAccountFragment";
    public static final String ACCOUNT_INFO = "ACCOUNT_INFO";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String LAST_NAME = "LAST_NAME";

    public EditText mFirstName;
    public EditText mLastName;

    /**
     * Replaced in onCreate by the object from the ACCOUNT_INFO argument, which keeps whatever
     * type, routing and account values it was created with.
     */
    public BankAccountInfo mBackAccountInfo = new BankAccountInfo();

    public static AddMoneyLinkBankNameOnAccountFragment newInstance(BankAccountInfo box) {
        AddMoneyLinkBankNameOnAccountFragment fragment = new AddMoneyLinkBankNameOnAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACCOUNT_INFO, box);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.linkbank_account_name_entry_button_continue) {
            dismissKeyboard(mLastName);
            // The names are not checked here, so whatever the fields hold, even empty text, goes
            // to the listener.
            getCallback().onBankAccountNameEntered(mBackAccountInfo);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
        // Requires creation through newInstance so that the ACCOUNT_INFO argument exists.
        mBackAccountInfo = (BankAccountInfo)getArguments().getSerializable(ACCOUNT_INFO);
    }

    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {

        final Button submit = (Button) v.findViewById(R.id.linkbank_account_name_entry_button_continue);
        submit.setOnClickListener(this);

        mFirstName = (EditText) v.findViewById(R.id.linkbank_first_name_on_account_entry_textfield);
        // The watcher is attached before the setText calls below, so the prefilled names reach
        // mBackAccountInfo even if the user never edits them.
        mFirstName.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                mBackAccountInfo.mFirstName = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });
        // The owner's name is the default, and a saved value, when present, replaces it right
        // after, so the user's edits survive recreation. The last-name field follows the same
        // order.
        mFirstName.setText(getServeData().getAccountDetails().getAccountOwner().getFirstName());
        if (savedInstanceState != null && savedInstanceState.containsKey(FIRST_NAME)) {
            mFirstName.setText(savedInstanceState.getString(FIRST_NAME));
        }

        mLastName = (EditText) v.findViewById(R.id.linkbank_last_name_on_account_entry_textfield);
        mLastName.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                mBackAccountInfo.mLastName = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });
        mLastName.setText(getServeData().getAccountDetails().getAccountOwner().getLastName());
        if (savedInstanceState != null && savedInstanceState.containsKey(LAST_NAME)) {
            mLastName.setText(savedInstanceState.getString(LAST_NAME));
        }
        // Done on the last-name field triggers the same continue click as the button.
        mLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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
        outState.putString(FIRST_NAME, mFirstName.getText().toString());
        outState.putString(LAST_NAME, mLastName.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses, not only on continue.
        dismissKeyboard(mLastName);
    }
}
