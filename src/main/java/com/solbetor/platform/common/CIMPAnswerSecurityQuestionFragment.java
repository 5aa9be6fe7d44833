/*
 * Shows a security question taken from the fragment arguments and collects the user's answer in a
 * text field. A text watcher keeps the submit button enabled only while the answer is non-empty,
 * and the keyboard's Done action clicks submit when it is enabled. Both submit and the
 * reset-question link report to the listener with the integer stored under EXTRA_CALLBACK, which
 * is passed back unchanged. The keyboard opens on the answer field when the view is built and is
 * dismissed on submit and in onStop.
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
import com.solbetor.platform.widget.ClearableEditText;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.platform.widget.TypefaceTextView;

/**
 * This Fragment will show the security question in order to allow the user to Input the security answer
 */
public class CIMPAnswerSecurityQuestionFragment extends CIMPActionFragment<CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener> {
    /**
     * Integer read from the arguments on every submit or reset click and handed back to the
     * listener as is; -1 is sent when the key is absent.
     */
    public static final String EXTRA_CALLBACK = "extra_callback";
    public static final String EXTRA_SECURITY_QUESTION = "extra_security_question";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISABLE_EMAIL_EDITING = "extra_disable_email_editing";

    public static String FRAGMENT_TAG = "CIMPAnswerSecurityQuestionFragment";

    public TypefaceTextView mSecurityQuestion;
    public ClearableEditText mSecurityAnswer;
    public TypefaceTextView mResetSecurityQuestion;
    public TypefaceButton mSubmit;

    public static CIMPAnswerSecurityQuestionFragment newInstance(Bundle arguments) {
        CIMPAnswerSecurityQuestionFragment fragment = new CIMPAnswerSecurityQuestionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringForgotFlowPinTitle);
    }

    /**
     * Only afterTextChanged acts: the button is enabled at length 1 or more and disabled at 0, so
     * typing "a" enables it and deleting that character disables it again.
     */
    public TextWatcher getWatcher(final TypefaceEditText editTextSelected){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(editTextSelected.length() > 0) {
                    CIMPAnswerSecurityQuestionFragment.this.mSubmit.setEnabled(true);
                } else {
                    CIMPAnswerSecurityQuestionFragment.this.mSubmit.setEnabled(false);
                }
                // Runs after every edit, including one that empties the field.
                SetRemovePrefill.removePrefill(getActivity(),editTextSelected);
            }
        };
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.common__answer_security_question_fragment;
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        mSecurityQuestion = (TypefaceTextView) rootView.findViewById(R.id.forgot_pin_label_question);
        mSecurityAnswer = (ClearableEditText) rootView.findViewById(R.id.forgot_pin_textfield_answer);
        mResetSecurityQuestion = (TypefaceTextView) rootView.findViewById(R.id.forgot_pin_label_reset_security_question);
        increaseTouchableArea(mResetSecurityQuestion);
        mSubmit = (TypefaceButton) rootView.findViewById(R.id.forgot_pin_button_continue);
        // The watcher only sees edits made after it is added on the next line, so text already in
        // the field is checked once here; with an empty field the button keeps its layout state.
        if(mSecurityAnswer.length()>0) mSubmit.setEnabled(true);
        mSecurityAnswer.addTextChangedListener(getWatcher(mSecurityAnswer));
        mSecurityAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done is consumed (returns true) even when submit is disabled, so nothing else
                // handles it; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(mSubmit.isEnabled()) {
                        mSubmit.performClick();
                    }
                    return true;
                }
                return false;
            }
        });
        // The question label is only set when the key is present; otherwise it keeps its layout
        // text.
        if (getArguments().containsKey(EXTRA_SECURITY_QUESTION)){
            mSecurityQuestion.setText(getBundleString(EXTRA_SECURITY_QUESTION, ""));
        }

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyboard(getView());
                // Passes the field's getText() result straight to the listener, with the caller's
                // callback value or -1.
                getCallback().onAnswerSecurityQuestionSubmit(mSecurityAnswer.getText(),getArguments().getInt(EXTRA_CALLBACK, -1));
            }
        });
        mResetSecurityQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onAnswerSecurityResetQuestion(getArguments().getInt(EXTRA_CALLBACK, -1));
            }
        });
        //Renew focus on the answer field before showing the keyboard.
        mSecurityAnswer.clearFocus();
        mSecurityAnswer.requestFocus();
        showKeyboard(mSecurityAnswer);
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard when the fragment stops.
        dismissKeyboard(getView());
    }

    public interface CIMPAnswerSecurityQuestionFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        /**
         * This method is called when the user selects the submit button.
         * @param answer The answer to the question
         * @param callback A callback parameter that is given by the caller.
         */
        void onAnswerSecurityQuestionSubmit(CharSequence answer, int callback);

        /**
         * This method is called when the user select the reset security question link.  A callback
         * parameter is also passed back to you from the method.
         * @param callback A callback parameter that is given by the caller.
         */
        void onAnswerSecurityResetQuestion(int callback);
    }

}
