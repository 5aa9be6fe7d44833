/*
 * Shows one security question and collects the user's typed answer, which it hands to the hosting
 * activity through SubAccountAnswerFragmentListner.onAnswerEntered. newInstance packs the question
 * text and id into the argument bundle, onCreate copies them into fields, and onInitFragment binds
 * the views and wires the listeners. A text watcher keeps the Continue button enabled only while
 * the answer field has text, and the keyboard's Done action reuses the button's click handler. The
 * typed answer is written to the saved state so it can be restored when the view is rebuilt.
 */
package com.solbetor.platform.subaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.platform.widget.TypefaceTextView;

public class SubAccountAnswerFragment extends CIMPActionFragment<SubAccountAnswerFragment.SubAccountAnswerFragmentListner> {

    public static String FRAGMENT_TAG = "SubAccountAnswerFragment";

    /**
     * Argument-bundle keys: newInstance writes both, and onCreate reads them back.
     */
    public static final String SUBACCOUNT_QUESTION = "Subaccount Question";
    public static final String SECURITY_QUESTION_ID = "Security Question Id";

    /**
     * Saved-state key for the raw answer text, written in onSaveInstanceState and read in
     * onInitFragment.
     */
    public static final String SECURITY_ANSWER = "Security Answer";

    /**
     * Callback interface for the activity which launches this fragment.
     * The activity which launches a SubAccountAnswerFragment should implement this interface to be notified about answer selection.
     */
    public interface SubAccountAnswerFragmentListner extends CIMPActionFragment.CIMPBaseActionFragmentListener {

        /**
         * Called when the user has entered an answer.
         *
         * @param answer The answer that the user entered.
         * @param securityQuestionId The security question Id.
         */
        void onAnswerEntered(String answer, final int securityQuestionId);
    }

    public TypefaceTextView mSecurityQuestion;
    public TypefaceEditText mEnterSecurityAnswer;
    public TypefaceButton mContinue;

    /**
     * Copied from the arguments in onCreate and used for the question label and for the callback's
     * id argument.
     */
    public String mQuestion;
    public int mQuestionId;
 
    /**
     * question must be non-null, since its text and id are read right away.
     */
    public static SubAccountAnswerFragment newInstance(final SecurityQuestion question) {
        final SubAccountAnswerFragment fragment = new SubAccountAnswerFragment();
        final Bundle args = new Bundle();
        args.putString(SUBACCOUNT_QUESTION, question.getQuestion());
        args.putInt(SECURITY_QUESTION_ID, question.getId());

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onInitFragment having already assigned mEnterSecurityAnswer; focus is
        // requested before the keyboard is shown so the keyboard targets this field.
        mEnterSecurityAnswer.requestFocus();
        showKeyboard(mEnterSecurityAnswer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps this object, and so mQuestion and mQuestionId, across
        // configuration changes instead of rebuilding it.
        super.setRetainInstance(true);

        Bundle args = getArguments();
        mQuestion = BundleUtils.getBundleString(args, SUBACCOUNT_QUESTION, "");
        // Bundle.getInt returns 0 when the key is absent, so a fragment created without
        // newInstance reports question id 0.
        mQuestionId = getArguments().getInt(SECURITY_QUESTION_ID);
    }

    @Override
    public int getLayout() {
        return R.layout.subaccount_answer_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.subaccount_answer_fragment_title;
    }

    @Override
    public View onInitFragment(View fragmentRootView, Bundle savedInstanceState) {
    	mSecurityQuestion = (TypefaceTextView) fragmentRootView.findViewById(R.id.subaccount_security_question);
        mEnterSecurityAnswer = (TypefaceEditText) fragmentRootView.findViewById(R.id.subaccount_security_answer);
        mContinue = (TypefaceButton) fragmentRootView.findViewById(R.id.subaccount_setup_button_continue);
        mSecurityQuestion.setText(mQuestion);

        // Continue starts disabled, and only the text watcher below turns it on.
        mContinue.setEnabled(false);

        // Restores the typed answer only when a saved answer exists, for example after the view is
        // rebuilt on rotation.
        if (savedInstanceState != null && savedInstanceState.containsKey(SECURITY_ANSWER)) {
        	mEnterSecurityAnswer.setText(savedInstanceState.getString(SECURITY_ANSWER));
        }
        mContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The answer is trimmed before it is passed on, so "  blue " arrives as "blue".
				getCallback().onAnswerEntered(mEnterSecurityAnswer.getText().toString().trim(), mQuestionId);
			}
		});

        mEnterSecurityAnswer.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables Continue, including text made only of spaces.
                // Clearing the field to length 0 disables it again.
                if (s.length() > 0) {
                	mContinue.setEnabled(true);
                } else {
                	mContinue.setEnabled(false);
                }
            }
        });

        mEnterSecurityAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done goes through performClick, so it takes the same path as a tap and only
                // fires when the field is non-empty.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mEnterSecurityAnswer.getText().length() > 0) {

                        mContinue.performClick();
                    }
                    // Done is reported as handled even when the field is empty, so the default
                    // handling for that action does not run. Every other action returns false.
                    return true;
                }
                return false;
            }
        });
        return fragmentRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    	// Saves the untrimmed text so the field is restored exactly as it was typed.
    	outState.putString(SECURITY_ANSWER, mEnterSecurityAnswer.getText().toString());
    	super.onSaveInstanceState(outState);
    }

}
