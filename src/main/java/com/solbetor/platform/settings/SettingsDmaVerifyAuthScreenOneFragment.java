/*
 * Collects the first of two amounts on a verification screen and hands it to the host activity.
 * onInitFragment fills the header from the HEADER_DESCRIPTION_TEXT argument as HTML, and the
 * header's links call back to relaunchStartVerificationScreen. It gives the amount field the
 * MIN_ENTRY_AMOUNT to MAX_ENTRY_AMOUNT bounds, and after each edit enables the continue button
 * only when CurrencyUtils.validateRange accepts the amount. A tap on continue sends the amount as
 * a string to onFirstAmountClick. Back asks the host to clear its fragments before the base back
 * handling runs.
 */
package com.solbetor.platform.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceCurrencyEditText;
import com.solbetor.platform.widget.TypefaceTextView;

public class SettingsDmaVerifyAuthScreenOneFragment extends CIMPActionFragment<SettingsDmaVerifyAuthScreenOneFragment.SettingsDmaVerifyAuthScreen1Listner> {

    /**
     * Returned by getFragmentTag; it is static but not final, so an assignment anywhere changes
     * the tag for every instance.
     */
    public static String FRAGMENT_TAG = "SettingsDmaVerifyAuthScreenOneFragment";
    public TypefaceTextView mDmaVerifyAuthLabelHeader;
    public TypefaceCurrencyEditText mDmaVerifyAuthEditTextAmount;
    public TypefaceButton mDmaVerifyAuthButtonContinue;

    /**
     * Result of the latest range check; it is rewritten after every text change and stays false
     * before the first edit.
     */
    public boolean validateDeposit = false;
    /**
     * The same bounds go both to the edit text widget and to the range check in afterTextChanged,
     * so the pair keeps both in step.
     */
    public static final double MIN_ENTRY_AMOUNT = 0.01;
    public static final double MAX_ENTRY_AMOUNT = 9.99;

    /**
     * Argument key for the header HTML; if the bundle lacks it, getBundleString falls back to the
     * empty default passed in onInitFragment.
     */
    public static final String HEADER_DESCRIPTION_TEXT = "HEADER_DESCRIPTION_TEXT";


    /**
     * The bundle becomes the fragment arguments and should carry HEADER_DESCRIPTION_TEXT for the
     * header.
     */
    public static SettingsDmaVerifyAuthScreenOneFragment newInstance(Bundle bundle) {
        SettingsDmaVerifyAuthScreenOneFragment fragment = new SettingsDmaVerifyAuthScreenOneFragment();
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
        return R.layout.settings_dma_verify_auth_screen;
    }

    @Override
    public View onInitFragment(View itemView, Bundle savedInstanceState) {

        // Views are looked up first because every later step in this method dereferences them.
        mDmaVerifyAuthLabelHeader =  itemView.findViewById(R.id.dma_verify_auth_label_header);
        mDmaVerifyAuthEditTextAmount =  itemView.findViewById(R.id.dma_verify_auth_edit_text_amount);
        mDmaVerifyAuthButtonContinue =  itemView.findViewById(R.id.dma_verify_auth_button_continue);

        // Each URL span found in the header HTML is made clickable with a handler that takes no
        // URL, so any link in the text leads to relaunchStartVerificationScreen on the host.
        SpannableTextUtils.setTextViewHTML(itemView.getContext(), mDmaVerifyAuthLabelHeader, getBundleString(HEADER_DESCRIPTION_TEXT, ""), new SpannableTextUtils.SpanDressing() {
            @Override
            public void dressSpan(Context context, SpannableStringBuilder stringBuilder, URLSpan span) {
                SpannableTextUtils.makeLinkClickable(context, stringBuilder, span, new SpannableTextUtils.ClickableLinkCallback() {
                    @Override
                    public void onClick() {
                        getCallback().relaunchStartVerificationScreen();
                    }

                });
            }
        });
        // Without a LinkMovementMethod the TextView does not pass taps to the clickable spans, and
        // the header links would do nothing.
        mDmaVerifyAuthLabelHeader.setMovementMethod(LinkMovementMethod.getInstance());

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

                // The check reads the widget's parsed value through getAmount() rather than the
                // Editable s, and the outcome is kept in validateDeposit.
                validateDeposit = CurrencyUtils.validateRange(mDmaVerifyAuthEditTextAmount.getAmount().doubleValue(), MIN_ENTRY_AMOUNT, MAX_ENTRY_AMOUNT);

                // Button state simply mirrors the check, so the button is enabled again as soon as
                // an edit brings the amount back into range.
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
                // Sends getAmount().toString(), which is the widget's parsed value and not the raw
                // typed text.
                getCallback().onFirstAmountClick(mDmaVerifyAuthEditTextAmount.getAmount().toString());

            }
        });

        return itemView;
    }

    @Override
    public void onBackClicked() {
        // The callback runs before the base back handling, so the host clears its fragments first.
        getCallback().clearFragmentsOnBackClick();
        super.onBackClicked();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focus is requested once the activity exists, so the amount field is the focused view
        // when the screen opens.
        mDmaVerifyAuthEditTextAmount.requestFocus();
    }


    /**
     * Implemented by the host activity and reached through getCallback(). Header links call
     * relaunchStartVerificationScreen, the continue button calls onFirstAmountClick, and back
     * calls clearFragmentsOnBackClick.
     */
    public interface SettingsDmaVerifyAuthScreen1Listner extends CIMPBaseActionFragmentListener {

        void relaunchStartVerificationScreen();

        void onFirstAmountClick(String amount);

        void clearFragmentsOnBackClick();
    }
}
