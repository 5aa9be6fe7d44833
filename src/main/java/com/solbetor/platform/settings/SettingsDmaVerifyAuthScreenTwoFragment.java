/*
 * Collects the second amount of the same verification flow on the shared verify-auth layout. It
 * relabels that layout with a fixed header string and a submit caption, and it bounds the amount
 * field to MIN_ENTRY_AMOUNT through MAX_ENTRY_AMOUNT. After each edit it enables the button only
 * when CurrencyUtils.validateRange accepts the amount. A tap sends the amount string to the host
 * through onSecondAmountClick. Back is not overridden, so the base class handles it.
 */
package com.solbetor.platform.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceCurrencyEditText;
import com.solbetor.platform.widget.TypefaceTextView;

public class SettingsDmaVerifyAuthScreenTwoFragment extends CIMPActionFragment<SettingsDmaVerifyAuthScreenTwoFragment.SettingsDmaVerifyAuthScreen2Listner>  {

    public static String FRAGMENT_TAG = "SettingsDmaVerifyAuthScreenTwoFragment";
    public TypefaceTextView mDmaVerifyAuthLabelHeader;
    public TypefaceCurrencyEditText mDmaVerifyAuthEditTextAmount;
    public TypefaceButton mDmaVerifyAuthButtonContinue;

    /**
     * Latest range-check result; it is rewritten after every text change and is false before the
     * first edit.
     */
    public boolean validateDeposit = false;
    /**
     * These bounds are given both to the amount widget and to the range check in afterTextChanged.
     */
    public static final double MIN_ENTRY_AMOUNT = 0.01;
    public static final double MAX_ENTRY_AMOUNT = 9.99;


    public static SettingsDmaVerifyAuthScreenTwoFragment newInstance(Bundle bundle) {
        SettingsDmaVerifyAuthScreenTwoFragment fragment = new SettingsDmaVerifyAuthScreenTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }


    @Override
    public int getFragmentTitleResource() {
        return R.string.settings_dma_init_auth_title;
    }


    @Override
    public int getLayout() {
        // This fragment shares the first screen's layout, so onInitFragment replaces the header
        // and button captions.
        return R.layout.settings_dma_verify_auth_screen;
    }

    @Override
    public View onInitFragment(View itemView, Bundle savedInstanceState) {

        mDmaVerifyAuthLabelHeader =  itemView.findViewById(R.id.dma_verify_auth_label_header);
        mDmaVerifyAuthEditTextAmount =  itemView.findViewById(R.id.dma_verify_auth_edit_text_amount);
        mDmaVerifyAuthButtonContinue =  itemView.findViewById(R.id.dma_verify_auth_button_continue);

        // A plain string is set here, so unlike on the first screen the header has no clickable
        // links.
        mDmaVerifyAuthLabelHeader.setText(getString(R.string.settings_dma_verify_auth_two_header));
        mDmaVerifyAuthButtonContinue.setText(getString(R.string.standard_submit));

        mDmaVerifyAuthEditTextAmount.setMinimumValueToBeActive(MIN_ENTRY_AMOUNT);
        mDmaVerifyAuthEditTextAmount.setMaximumValue(MAX_ENTRY_AMOUNT);

        mDmaVerifyAuthEditTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // The check uses the widget's parsed amount rather than the Editable, and it
                // stores the outcome in validateDeposit.
                validateDeposit = CurrencyUtils.validateRange(mDmaVerifyAuthEditTextAmount.getAmount().doubleValue(), MIN_ENTRY_AMOUNT, MAX_ENTRY_AMOUNT);

                // Button state follows the check on every edit, enabling or disabling as the
                // amount moves into or out of range.
                if (validateDeposit) {
                    mDmaVerifyAuthButtonContinue.setEnabled(true);
                } else {
                    mDmaVerifyAuthButtonContinue.setEnabled(false);
                }
            }
        });

        mDmaVerifyAuthButtonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends getAmount().toString() to the host as the second amount.
                getCallback().onSecondAmountClick(mDmaVerifyAuthEditTextAmount.getAmount().toString());

            }
        });


        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focus goes to the amount field once the activity is created.
        mDmaVerifyAuthEditTextAmount.requestFocus();
    }


    /**
     * Host contract for this screen; only the submit tap is reported here, and everything else
     * comes from CIMPBaseActionFragmentListener.
     */
    public interface SettingsDmaVerifyAuthScreen2Listner extends CIMPBaseActionFragmentListener {


        void onSecondAmountClick(String amount);
    }
}
