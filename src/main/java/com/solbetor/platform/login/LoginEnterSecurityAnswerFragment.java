/*
 * Runs the login step where the user answers a security question, then hands the answer, the
 * partial auth token and the remember-switch state to the host listener. onCreate reads the
 * question and token from the arguments and records a tracking page view. onInitFragment then
 * builds the header and binds the views. After that, the lifecycle methods decide whether the
 * typed answer survives. The text is saved into instance state and put back in onActivityCreated.
 * onResume clears the field at once and again after a short delay, unless onInitFragment ran just
 * before it, which the mFragmentCycleFollow_Initalized flag records.
 */
package com.solbetor.platform.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.platform.widget.ClearableEditText;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.Calendar;
import java.util.Hashtable;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * <p>
 * Login step asking the user to answer their security question
 */
public class LoginEnterSecurityAnswerFragment extends CIMPActionFragment<LoginEnterSecurityAnswerFragment.LoginEnterSecurityAnswerFragmentListener> {

    public ClearableEditText mAnswer;
    public TypefaceButton mContinue;
    public String partialAuthToken;
    public String securityPhrase;
    public TypefaceTextView mQuestion;
    public TypefaceTextView mForgotAnswer;
    public Switch mSwitch;
    /**
     * Set at the end of onInitFragment and reset by the next onResume, so only the first resume
     * after the view is built keeps the answer text; every later resume clears it.
     */
    public boolean mFragmentCycleFollow_Initalized = false;

    public static final String PARTIAL_AUTH_TOKEN = "PARTIAL_AUTH_TOKEN";
    public static final String SECURITY_PHRASE = "SECURITY_PHRASE";
    public static String FRAGMENT_TAG = "LoginEnterSecurityAnswerFragment";

    // Save our security question answer
    public static String EXTRA_SECURITY_ANSWER = "security_answer";

    /**
     * Bound to the main looper so the delayed clear runs on the UI thread, where mAnswer may be
     * changed.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Second, delayed clear of the answer; onResume posts it and onPause removes it, so it cannot
     * fire while the fragment is paused.
     */
    public Runnable mClearField = new Runnable() {
        @Override
        public void run() {
            mAnswer.setText("");
        }
    };

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    /**
     * Fetches the shared tracking dictionary, names the page "SecurityQuestion" under the
     * hierarchy string taken from a theme attribute, and sends it.
     */
    private void initTrackSecurityAns() {
        Hashtable<String, Object> data = TrackingHelper.getDictionary();
        TrackingHelper.setPageName("SecurityQuestion", AttrUtils.getAttributeResourceString(getActivity(), R.attr.TrackingPageNamehierarchy), data);
        TrackingHelper.track(data);
    }

    @Override
    public int getLayout() {
        return R.layout.login__enter_security_answer_fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public boolean suggestShowActionBar() {
        return false;
    }

    /**
     * The two keys written here are the ones onCreate reads back, so the question and token reach
     * the view only through the arguments.
     */
    public static LoginEnterSecurityAnswerFragment newInstance(String securityPhrase, String partialAuthToken) {

        LoginEnterSecurityAnswerFragment f = new LoginEnterSecurityAnswerFragment();

        Bundle b = new Bundle();
        b.putString(SECURITY_PHRASE, securityPhrase);
        b.putString(PARTIAL_AUTH_TOKEN, partialAuthToken);

        f.setArguments(b);

        return f;
    }

    /**
     * Uses the caller's bundle as it is; any key it lacks is read in onCreate with an empty-string
     * default.
     */
    public static LoginEnterSecurityAnswerFragment newScribaInstance(Bundle args) {
        LoginEnterSecurityAnswerFragment f = new LoginEnterSecurityAnswerFragment();

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retain this fragment across Activity
        // Reconfigurations' (e.g., screen rotations, etc)
        super.setRetainInstance(true);

        // Both values are read with empty-string defaults; securityPhrase becomes the question
        // label and partialAuthToken is passed on with every Continue.
        securityPhrase = BundleUtils.getBundleString(getArguments(), SECURITY_PHRASE, "");
        partialAuthToken = BundleUtils.getBundleString(getArguments(), PARTIAL_AUTH_TOKEN, "");
        // Because the instance is retained, a rotation does not call onCreate again, so this page
        // view is not sent twice.
        initTrackSecurityAns();
    }

    public void initLegalButton(View v) {
        TextView tv = (TypefaceTextView) v.findViewById(R.id.login_head_button_legal);
        increaseTouchableArea(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallback().onLegalClick();
            }
        });
    }

    /**
     * Spins the logo when it is tapped
     */
    public void initLogo(final View v) {
        final ImageView logo = (ImageView) v.findViewById(R.id.imageView1);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new animator that turns the logo one full turn about its
                // horizontal axis over one second, slowing toward the end.
                ObjectAnimator anim = ObjectAnimator.ofFloat(logo, "rotationX", 0.0F, 360.0F);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.setDuration(1000L);
                anim.start();
            }
        });
    }

    @Override
    public View onInitFragment(final View v, Bundle savedInstanceState) {
        // The header pieces are set up first, then the form views are looked up; the later
        // listeners use the fields assigned here.
        setupCopyrightText(v);
        initLegalButton(v);
        initLogo(v);
        mQuestion = (TypefaceTextView) v.findViewById(R.id.login_entersecurityanswer_label_question);
        mContinue = (TypefaceButton) v.findViewById(R.id.login_entersecurityanswer_button_continue);
        mForgotAnswer = (TypefaceTextView) v.findViewById(R.id.login_entersecurityanswer_button_forgotanswer);
        increaseTouchableArea(mForgotAnswer);
        mAnswer = (ClearableEditText) v.findViewById(R.id.login_entersecurityanswer_textfield_answer);
        mSwitch = (Switch) v.findViewById(R.id.login_entersecurityanswer_switch_remember);

        mQuestion.setText(securityPhrase);

        v.findViewById(R.id.login_entersecurityanswer_button_goback).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getCallback().onFragmentActionBack();
            }
        });

        mContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Example: "" shows the toast and stops, while "  " is not empty, so it goes to
                // the listener unchanged with no trimming.
                final String answer = mAnswer.getText().toString();

                if (answer.isEmpty()) {
                    showToast(getString(R.string.please_enter_a_security_answer));
                } else {
                    // Here v is the root passed to onInitFragment, so this finds the same Continue
                    // button and uses it to hide the keyboard before the callback.
                    dismissKeyboard(v.findViewById(R.id.login_entersecurityanswer_button_continue));
                    // Passes mContinue as the pressed button, along with the remember switch's
                    // state at the moment of the click.
                    getCallback().onEnterSecurityAnswerContinue(mContinue, answer, partialAuthToken, mSwitch.isChecked());
                }

            }

        });

        mForgotAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallback().onForgotSecurityAnswer();
            }
        });

        mAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                // The keyboard's Done action goes through the same empty check by clicking
                // Continue; returning true consumes it, while other actions return false and fall
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    mContinue.performClick();

                    return true;
                }

                return false;
            }

        });

        // Set last, so the next onResume sees that the view was just built and skips clearing.
        mFragmentCycleFollow_Initalized = true;

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Drops a pending delayed clear, so it cannot fire after the fragment leaves the
        // foreground.
        mHandler.removeCallbacks(mClearField);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Right after the view was initialized, don't clear fields
        if (mFragmentCycleFollow_Initalized) {

            mFragmentCycleFollow_Initalized = false;

        } else {
            // Clears the field now and once more 500 ms later through mClearField.
            mAnswer.setText("");
            mHandler.postDelayed(mClearField, 500L);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Save answer
        savedInstanceState.putString(EXTRA_SECURITY_ANSWER, mAnswer.getText().toString());

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // The restored text survives only if the next onResume finds
            // mFragmentCycleFollow_Initalized set; otherwise onResume clears it.
            String answer = savedInstanceState.getString(EXTRA_SECURITY_ANSWER);

            mAnswer.setText(answer);
        }
    }

    @Override
    public void onStart() {

        super.onStart();

        // Clear focus
        mAnswer.clearFocus();
    }

    public void setupCopyrightText(final View v) {

        TypefaceTextView copyrightLine1 = (TypefaceTextView) v.findViewById(R.id.login_head_label_copyright_line_one);
        TypefaceTextView copyrightLine2 = (TypefaceTextView) v.findViewById(R.id.login_head_label_copyright_line_two);

        int copyrightLenLine1 = 13;

        // The string is resolved through a theme attribute, so its text depends on the active
        // theme.
        String copyrightString = getString(getAttributeResourceID(R.attr.StringLoginHeadQuickBalanceLabelCopyright));

        final SpannableString spanned = new SpannableString(copyrightString);

        spanned.setSpan(new UnderlineSpan(), 0, copyrightLenLine1, 0);

        // Each label is set only if the layout has it, so layouts without these ids still work.
        if (copyrightLine1 != null) {
            copyrightLine1.setText(spanned);
        }
        if (copyrightLine2 != null) {
            // The line-two format string receives two arguments: the current calendar year and a
            // fixed build string.
            copyrightLine2.setText(String.format(getString(getAttributeResourceID(R.attr.StringLoginHeadQuickBalanceLabelCopyrightLineTwo)), Calendar.getInstance().get(Calendar.YEAR), "4.100.0.32"));
        }
    }

    /**
     * Callbacks the host must implement; each click handler in this class calls one of these or
     * onFragmentActionBack.
     */
    public interface LoginEnterSecurityAnswerFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {

        public void onEnterSecurityAnswerContinue(final Button pressedButton, final String answer, final String partialAuthToken, final boolean isRemember);

        public void onLegalClick();

        public void onForgotSecurityAnswer();
    }
}
