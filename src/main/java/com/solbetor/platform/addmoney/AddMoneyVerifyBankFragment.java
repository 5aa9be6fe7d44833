/*
 * Collects two verification deposit amounts for a bank account. It passes them, with the bank name
 * and last-four string from the arguments, to onBankDepositsEntered. Each amount field has a text
 * watcher that stores its value in the shared BankAccountDeposits and sets its own validity flag,
 * and submit is enabled only while both flags hold. onInitFragment builds the views and disables
 * submit. onActivityCreated then uses those views to seed each field with its hint text and open
 * the keyboard on the first one.
 */
package com.solbetor.platform.addmoney;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceCurrencyEditText;

import java.math.BigDecimal;

public class AddMoneyVerifyBankFragment extends CIMPActionFragment<AddMoneyVerifyBankFragment.AddMoneyVerifyBankContinueListener> implements
        View.OnClickListener {

    @Override
    public int getFragmentTitleResource() {
        return R.string.add_money_verify_deposits;
    }

    @Override
    public int getLayout() {
        return R.layout.add_money__verify_bank_deposits;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    public interface AddMoneyVerifyBankContinueListener extends CIMPBaseActionFragmentListener {
        public void onBankDepositsEntered(BankAccountDeposits deposits, String bankName, String lastFour);
    }

    public static String FRAGMENT_TAG = "AddMoneyVerifyBankFragment";
    public static final String BANK_NAME = "BANK_NAME";
    public static final String LAST_FOUR = "LAST_FOUR";
    public static final String FIRST_AMOUNT = "FIRST_AMOUNT";
    public static final String SECOND_AMOUNT = "SECOND_AMOUNT";

    public TypefaceButton mTwoAmountSubmit;
    public TypefaceCurrencyEditText mEnterAmountOne;
    public TypefaceCurrencyEditText mEnterAmountTwo;
    public String mBankName = "";
    public String mLastFour = "";
    /**
     * Each flag is true only while its amount is above 0 and below 1. Both start false.
     */
    public boolean validateDeposit1 = false;
    public boolean validateDeposit2 = false;

    /**
     * An inner, non-static class, so each instance belongs to a fragment. Its values stay null
     * until the matching field's watcher runs.
     */
    public class BankAccountDeposits {

        public BigDecimal mValueOne;
        public  BigDecimal mValueTwo;
    }

    /**
     * The watchers change this same object, and onClick passes it to the callback.
     */
    public BankAccountDeposits mBankAccountDeposits = new BankAccountDeposits();

    public static AddMoneyVerifyBankFragment newInstance(String bankName, String last_four) {
        AddMoneyVerifyBankFragment fragment = new AddMoneyVerifyBankFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BANK_NAME, bankName);
        bundle.putString(LAST_FOUR, last_four);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Copies each hint into its field as real text. The cursor is then placed after it so
        // typing continues from the end.
        mEnterAmountOne.append(mEnterAmountOne.getHint());
        mEnterAmountTwo.append(mEnterAmountTwo.getHint());

        mEnterAmountOne.setSelection(mEnterAmountOne.getHint().length());
        mEnterAmountTwo.setSelection(mEnterAmountTwo.getHint().length());

        mEnterAmountOne.requestFocus();
        showKeyboard(mEnterAmountOne);
    }


    @Override
    public void onClick(View v) {
        // No checks happen here. The button is enabled only while both amounts are valid, and that
        // is what guards this path.
        dismissKeyboard(mEnterAmountTwo);
        getCallback().onBankDepositsEntered(mBankAccountDeposits, mBankName, mLastFour);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the bank name, last four and deposits across configuration
        // changes.
        this.setRetainInstance(true);

        // If the arguments lack a key, BundleUtils falls back to an empty string.
        mBankName = BundleUtils.getBundleString(getArguments(), BANK_NAME, "");
        mLastFour = BundleUtils.getBundleString(getArguments(), LAST_FOUR, "");
    }

    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {

        mTwoAmountSubmit = (TypefaceButton) v.findViewById(R.id.linkbank_verify_bank_entry_button_submit);

        mEnterAmountOne = (TypefaceCurrencyEditText) v.findViewById(R.id.linkbank_verify_bank_value_one);
        // Both fields get a maximum of 1.0, in line with the below-1 rule the watchers apply.
        mEnterAmountOne.setMaximumValue(1.0);
        // Saved text is put back before the watchers are attached, so restoring it does not by
        // itself update the flags or the deposits.
        if (savedInstanceState != null && savedInstanceState.containsKey(FIRST_AMOUNT)) {
            mEnterAmountOne.setText(savedInstanceState.getString(FIRST_AMOUNT));
        }

        mEnterAmountTwo = (TypefaceCurrencyEditText) v.findViewById(R.id.linkbank_verify_bank_value_two);
        mEnterAmountTwo.setMaximumValue(1.0);
        if (savedInstanceState != null && savedInstanceState.containsKey(SECOND_AMOUNT)) {
            mEnterAmountTwo.setText(savedInstanceState.getString(SECOND_AMOUNT));
        }

        mTwoAmountSubmit.setOnClickListener(this);

        mEnterAmountOne.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                CIMPBaseFragment.Log.d(AddMoneyVerifyBankFragment.class.getSimpleName(), mEnterAmountOne.getAmount().toString());
                  mBankAccountDeposits.mValueOne = mEnterAmountOne.getAmount();

                     // For example, 0.32 passes while 0.00 and 1.00 fail. floatValue is used only
                     // for the comparison, and the stored value stays a BigDecimal.
                     validateDeposit1 = mEnterAmountOne.getAmount().floatValue() > 0.0 && mEnterAmountOne.getAmount().floatValue() < 1.0;
                
                // Submit follows both flags, so fixing one amount does not enable it while the
                // other is still out of range.
                if (validateDeposit1 && validateDeposit2) {
                    
                    mTwoAmountSubmit.setEnabled(true);
                } else {
                    mTwoAmountSubmit.setEnabled(false);
                }
            }
        });

        mEnterAmountTwo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            	CIMPBaseFragment.Log.d(AddMoneyVerifyBankFragment.class.getSimpleName(), mEnterAmountTwo.getAmount().toString());

		            	// Same rule as the first field. The order of the two assignments does not
		            	// matter, since both happen before the enable check.
		            	validateDeposit2 = mEnterAmountTwo.getAmount().floatValue() > 0.0 && mEnterAmountTwo.getAmount().floatValue() < 1.0;
		            	mBankAccountDeposits.mValueTwo = mEnterAmountTwo.getAmount();
		                
		                if (validateDeposit2 && validateDeposit1) {
		                	
		                	mTwoAmountSubmit.setEnabled(true);
		                } else {
		                    mTwoAmountSubmit.setEnabled(false);
		                }	
            }
        });

        mEnterAmountTwo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Done submits only when the button is enabled. Otherwise returning false leaves
                // the action to the default handling.
                if (mTwoAmountSubmit.isEnabled() && actionId == EditorInfo.IME_ACTION_DONE) {
                    mTwoAmountSubmit.performClick();
                    return true;
                }
                return false;
            }
        });

        // Disabled last so the button starts off whatever the layout says, until the watchers turn
        // it on.
        mTwoAmountSubmit.setEnabled(false);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved as raw text, which onInitFragment writes back into the fields.
        outState.putString(FIRST_AMOUNT, mEnterAmountOne.getText().toString());
        outState.putString(SECOND_AMOUNT, mEnterAmountTwo.getText().toString());

        super.onSaveInstanceState(outState);
    }
}
