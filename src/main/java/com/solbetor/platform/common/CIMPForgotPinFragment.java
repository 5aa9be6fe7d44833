/*
 * Shows a security question taken from the fragment arguments, collects the user's answer and
 * hands it to the hosting listener. The submit button tracks the answer field: it is enabled while
 * the field holds text and disabled when it is empty. The keyboard's Done action clicks the button
 * only if it is enabled. Both the reset-question label and the log-out alert label report
 * onForgotPinResetQuestion. Every listener call carries the callback id read from EXTRA_CALLBACK,
 * or -1 when that key is absent.
 */
package com.solbetor.platform.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.SetRemovePrefill;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.platform.widget.TypefaceTextView;

/**
 * The generic argument names the listener interface declared at the bottom of this class, and
 * every click handler calls it through getCallback().
 */
public class CIMPForgotPinFragment extends CIMPActionFragment<CIMPForgotPinFragment.CIMPForgotPinFragmentListener> {

    public static String FRAGMENT_TAG = "CIMPForgotPinFragment";
    /**
     * Optional argument; when it is absent, the question label keeps whatever text the layout
     * gives it.
     */
    public static final String EXTRA_SECURITY_QUESTION = "extra_security_question";
    /**
     * Integer id handed back unchanged in every listener call so the host can tell which request
     * this screen answers; it is read with a default of -1.
     */
    public static final String EXTRA_CALLBACK = "extra_callback";


    public TypefaceEditText mSecurityAnswer;
    public TypefaceTextView mSecurityQuestion;
    public TypefaceTextView mResetSecurityQuestion;
    public TypefaceButton mSubmit;

    /**
     * The bundle passed here must not be null, because onInitFragment calls
     * getArguments().containsKey without a null check.
     */
    public static CIMPForgotPinFragment newInstance(Bundle extras) {
        CIMPForgotPinFragment fragment = new CIMPForgotPinFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringForgotFlowPinTitle);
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
    }

    @Override
    public View onInitFragment(View layoutView, Bundle savedInstanceState) {

        mSecurityQuestion = (TypefaceTextView) layoutView.findViewById(R.id.forgot_pin_label_question);
        mSecurityAnswer = (TypefaceEditText) layoutView.findViewById(R.id.forgot_pin_textfield_answer);
        mResetSecurityQuestion = (TypefaceTextView) layoutView.findViewById(R.id.forgot_pin_label_reset_security_question);
        increaseTouchableArea(mResetSecurityQuestion);
        mSubmit = (TypefaceButton) layoutView.findViewById(R.id.forgot_pin_button_continue);

        // Enables submit up front when the field already holds text, since the watcher added below
        // only runs on later edits.
        if (mSecurityAnswer.length() > 0)
            mSubmit.setEnabled(true);

        mSecurityAnswer.addTextChangedListener(getWatcher(mSecurityAnswer));
        mSecurityAnswer.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done is consumed (returns true) even when submit is disabled, so an empty answer
                // just does nothing; any other action returns false and keeps the default
                // handling.
                if( actionId == EditorInfo.IME_ACTION_DONE ) {
                    if( mSubmit.isEnabled() ) {
                        mSubmit.performClick();
                    }
                    return true;
                }

                return false;
            }
        });

        // Set security question
        if (getArguments().containsKey(EXTRA_SECURITY_QUESTION)) {
            // getBundleString gets "" as its default, so a key that is present but not readable as
            // text blanks the label.
            mSecurityQuestion.setText(getBundleString(EXTRA_SECURITY_QUESTION, ""));
        }

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyboard(getView());
                // getText() returns the field's Editable itself, not a String copy, so the
                // listener receives the live content object.
                getCallback().onForgotPinSubmit(mSecurityAnswer.getText(), getArguments().getInt(EXTRA_CALLBACK, -1));
            }
        });
        mResetSecurityQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onForgotPinResetQuestion(getArguments().getInt(EXTRA_CALLBACK, -1));
            }
        });

        // This label is looked up only here and not kept as a field; its click reports the same
        // reset-question event as mResetSecurityQuestion.
        TypefaceTextView logOutAlertTextView = (TypefaceTextView) layoutView.findViewById(R.id.forgot_pin_label_log_out_alert);
        increaseTouchableArea(logOutAlertTextView);
        logOutAlertTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onForgotPinResetQuestion(getArguments().getInt(EXTRA_CALLBACK, -1));
            }
        });

        return layoutView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard whenever the fragment stops, so it does not stay open over the
        // next screen.
        dismissKeyboard(getView());
    }

    @Override
    public int getLayout() {
        return R.layout.common__forgot_pin_fragment;
    }


    /**
     * Builds a watcher for the given field: after each edit it sets submit enabled exactly when
     * the field is non-empty (for example "a" enables it and "" disables it), then calls
     * SetRemovePrefill.removePrefill for that field.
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
    public interface CIMPForgotPinFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        /**
         * Receives the raw answer and the EXTRA_CALLBACK id, which is -1 if the id was not
         * supplied.
         */
        void onForgotPinSubmit(CharSequence securityAnswer, int callbackId);

        /**
         * Called from two labels, the reset-question link and the log-out alert, with the same
         * callback id.
         */
        void onForgotPinResetQuestion(int callbackId);
    }

}
