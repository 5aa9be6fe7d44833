/*
 * Collects an email address for the forgot-security-question flow and sends it to the hosting
 * listener. A watcher strips spaces from the field on every edit and enables submit only while
 * isValidEmailAddress accepts the result. The submit click strips the text the same way before
 * passing it on, so the value sent matches the value that was checked. Optional arguments can
 * prefill the address (only if InputValidationUtils accepts it) and can lock the field. onAttach
 * keeps the host as a CIMPBaseActivity.
 */
package com.solbetor.platform.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.SetRemovePrefill;
import com.solbetor.platform.widget.ClearableEditText;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.platform.widget.TypefaceTextView;

public class CIMPForgotSecurityFragment
    extends CIMPActionFragment<CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener> {

    public static String FRAGMENT_TAG = "CIMPForgotSecurityFragment";

    // Argument Keys
    public static final String EXTRA_EMAIL = "email";
    /**
     * Only the key's presence matters, not its value, and it is honored only when EXTRA_EMAIL is
     * also present.
     */
    public static final String EXTRA_DISABLE_EMAIL_EDITING = "extra_disable_email_editing";
    /**
     * Callback id returned in onForgotSecuritySubmit; it defaults to -1 when absent.
     */
    public static final String EXTRA_CALLBACK = "extra_callback";

    // Views
    public ClearableEditText mEmail;
    public TypefaceButton mSubmit;
    public TypefaceTextView mDescriptionOne;
    public TypefaceTextView mDescriptionTwo;

    // Other
    public CIMPBaseActivity mActivity;


    public static CIMPForgotSecurityFragment newInstance(Bundle extras) {
        CIMPForgotSecurityFragment fragment = new CIMPForgotSecurityFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    /**
     * ******************************************************************
     * ************************** Fragment Overrides
     * ******************************************************************
     */

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringForgotSecurityQuestionTitle);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * ******************************************************************
     * ************************** Callbacks
     * ******************************************************************
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a CIMPBaseActivity.
        mActivity = (CIMPBaseActivity) activity;
    }

    @Override
    public View onInitFragment(View layoutView, Bundle savedInstanceState) {

        mEmail = (ClearableEditText) layoutView.findViewById(R.id.common_servetextfield_textfield_email);
        mDescriptionOne = (TypefaceTextView) layoutView.findViewById(R.id.forgot_entrypage_label_header);
        mDescriptionTwo = (TypefaceTextView) layoutView.findViewById(R.id.forgot_entrypage_label_textdescription);
        mSubmit = (TypefaceButton) layoutView.findViewById(R.id.forgot_entrypage_button_submit);

        // The button label and both description texts are set in code from theme attributes, which
        // replaces any text the layout defines for these views.
        mSubmit.setText(getAttributeResourceID(R.attr.StringForgotSecurityQuestionSubmit));
        mDescriptionOne.setText(getString(getAttributeResourceID(R.attr.StringForgotSecurityQuestionDescriptionOne)));
        mDescriptionTwo.setText(getString(getAttributeResourceID(R.attr.StringForgotSecurityQuestionDescriptionTwo)));

        // Attached before the prefill below, so any text the prefill writes into the field goes
        // through the same validation.
        mEmail.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = mEmail.getText().toString().replaceAll(" ","").trim();

                if (isValidEmailAddress(email))
                    mSubmit.setEnabled(true);
                else
                    mSubmit.setEnabled(false);
            }
        });

        // If the key is present but its email fails validation, the field is left unfilled. The
        // disable flag is still checked in that case, so the field can end up locked and empty.
        if (getArguments().containsKey(EXTRA_EMAIL)) {
            String email = BundleUtils.getBundleString(getArguments(), EXTRA_EMAIL, "");

            if (InputValidationUtils.isValidEmailAddress(email))
                SetRemovePrefill.setPrefill(getActivity(), email, mEmail);

            if (getArguments().containsKey(EXTRA_DISABLE_EMAIL_EDITING))
                mEmail.disable();
        }


        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyboard(getView());
                // Repeats the watcher's stripping so that the submitted address equals the one
                // that enabled the button; the callback id defaults to -1.
                getCallback().onForgotSecuritySubmit(mEmail.getText().toString().replaceAll(" ","").trim(), getArguments().getInt(EXTRA_CALLBACK, -1));
            }
        });

        return layoutView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard when the fragment stops.
        dismissKeyboard(getView());
    }

    @Override
    public int getLayout() {
        return R.layout.common__forgot_security_fragment;
    }


    /**
     * Unlike the email watcher above, this watcher enables submit for any non-empty text without
     * checking the address format, then calls SetRemovePrefill.removePrefill for the given field.
     */
    public TextWatcher getWatcher(final TypefaceEditText editTextSelected) {
        return new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if ( editTextSelected.length() > 0 )
                    mSubmit.setEnabled(true);
                else
                    mSubmit.setEnabled(false);
                SetRemovePrefill.removePrefill(getActivity(), editTextSelected);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        };
    }

    /**
     * ******************************************************************
     * ************************** Callbacks
     * ******************************************************************
     */
    public interface CIMPForgotSecurityFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        /**
         * Although the parameter type is CharSequence, this class always passes a
         * whitespace-stripped String.
         */
        void onForgotSecuritySubmit(CharSequence email, int callbackId);
    }

}
