/*
 * Drives the login screen. onInitFragment binds the views, fills their texts from the host
 * LoginActivity and saved preferences, and routes clicks to the listener callbacks. It then either
 * plays a one-time intro animation or jumps straight to the animation's end state. The login
 * button reads the trimmed user name and wraps the password in a SecureCharSequence for
 * onLoginHeadContinue, then empties the password field. mAnimated is kept in the saved instance
 * state so a recreated fragment skips the intro. Between onResume and onPause the fragment is
 * registered on the default EventBus, where a failed ValidateUserResponse clears the password.
 */
package com.solbetor.platform.login;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.AnimationFrameHelper;
import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.widget.ClearableEditText;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.security.SecureCharSequence;
import com.solbetor.sdk.wire.subclasses.ValidateUserResponse;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.animation.Keyframe;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;

/**
 * Login-head page.
 */
public class LoginHeadFragment extends CIMPActionFragment<LoginHeadFragment.LoginHeadFragmentListener> {

    //
    // inner interface definition.
    //

    /**
     * LoginHeadFragment listener as a stronger interface for CIMPBaseActionFragmentListener.
     */
    public interface LoginHeadFragmentListener extends CIMPBaseActionFragmentListener {
        /**
         * Callback to LoginActivity to process the login button.
         *
         * @param button The login button.
         * @param username User's input login name.
         * @param password User's password.
         * @param quickBalanceControlVisible Whether quick balance should be enabled with this login.
         */
        void onLoginHeadContinue(Button button, CharSequence username, SecureCharSequence password, boolean quickBalanceControlVisible);

        /**
         * Invoked from the intro AnimatorSet's end listener with the fragment's current activity,
         * just after the views get their final attributes.
         */
        void onIntroAnimationFinish(Activity activity);

        /**
         * Fired by the click listener on the fingerprint text set up in onInitFragment.
         */
        void onFingerPrintClick();

        void onAtmFinderClick();

        /**
         * Fired by the legal button, and by the splash disclaimer while the intro has not yet
         * finished.
         */
        void onLegalClick();

        void onCreateAccountLink();

        void onLoginForgotPassword();
    }

    //
    // constants
    //

    public static String FRAGMENT_TAG = "LoginHeadFragment";

    /**
     * Passed to AnimationFrameHelper as the frame total; the keyframe positions in startAnimation,
     * from 0 up to this value, use the same scale.
     */
    public final int ANIMATION_FRAME_TOTAL_COUNT = 100;
    /**
     * Milliseconds for the intro; AnimatorSet.setDuration applies it to each child animator, so
     * all three run the full 2500 ms side by side.
     */
    public final int ANIMATION_DURATION = 2500;

    /**
     * Starting translationY of the splash icon in dp, converted with dipToPixels before the intro;
     * it matches the 120 held by the first translationY keyframes.
     */
    public final float SPLASH_ICON_INITAL_OFFSET = 120;

    //
    // variables
    //
    public Button mLoginButton;
    public ClearableEditText mLoginEmailValueTv;
    public ClearableEditText mLoginPasswordValueTv;
    public AnimationFrameHelper mFrameHelper;
    public TypefaceTextView mLoginSplashDisclaimer;
    public ImageView mSplashIcon;

    /**
     * Bundle key under which mAnimated is saved in onSaveInstanceState and read back in
     * onInitFragment.
     */
    public static final String STATE_ANIMATED = "state_animated";
    /**
     * Becomes true only in the intro set's onAnimationEnd; while false, onInitFragment replays the
     * intro and a disclaimer tap opens the legal callback.
     */
    public boolean mAnimated = false;

    /**
     * Set in onAttach; the cast means a host that is not a LoginActivity throws ClassCastException
     * there.
     */
    public LoginActivity mActivity;

    public LinearLayout mFingerprintLayout;
    public TypefaceTextView enableFingerPrint;

    public TypefaceTextView rightText;//注册
    public TypefaceTextView leftText;//忘记密码
    /**
     * Bound only when the activity asks for the third row; otherwise it stays null.
     */
    public TextView thirdRowOptionTextLink;

    public LinearLayout mContentBox;

    //清空密码框内容使用,采用主线程Handler更新UI
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 500 ms delay from onResume and removed in onPause, so it can only fire while
     * the fragment is resumed.
     */
    public Runnable mClearFields = new Runnable() {
        @Override
        public void run() {
            clearPwdField();
        }
    };
    /*
    * True from onInitFragment() until the following onResume(); that first onResume() does not clear the password field,
    * later ones do.
    * */
    public boolean mFragmentCycleFollow_Initalized = false;
    public boolean mFeatureRequestRetrieved = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (LoginActivity) activity;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.login__head_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        // Zero is returned as the title resource.
        return 0;
    }

    @Override
    public boolean suggestShowActionBar() {
        // Keeps the action bar hidden for this page.
        return false;
    }

    public void setupCopyrightText(View rootView) {
        TextView textView = (TypefaceTextView) rootView.findViewById(R.id.login_head_label_copyright_line_one);
        TextView textViewAtmFinder = (TypefaceTextView) rootView.findViewById(R.id.login_head_label_copyright_line_atm_finder);
        TextView textView2 = (TypefaceTextView) rootView.findViewById(R.id.login_head_label_copyright_line_two);

        String string = getString(getAttributeResourceID(R.attr.StringLoginHeadQuickBalanceLabelCopyright));
        SpannableString spannableString = new SpannableString(string);
        // Underlines characters 0 to 12 of the resolved string; a string shorter than 13
        // characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new UnderlineSpan(), 0, 13, 0);
        textView.setText(spannableString);

        String string2 = getString(getAttributeResourceID(R.attr.StringLoginHeadQuickBalanceLabelCopyrightAtmFinder));
        SpannableString spannableString2 = new SpannableString(string2);
        // Underlines characters 3 to 12, with the same minimum length of 13.
        spannableString2.setSpan(new UnderlineSpan(), 3, 13, 0);
        textViewAtmFinder.setText(spannableString2);

        String string3 = getString(getAttributeResourceID(R.attr.StringLoginHeadQuickBalanceLabelCopyrightLineTwo));
        // The format string receives the current year as its first argument and a fixed literal as
        // its second.
        textView2.setText(String.format(string3, Calendar.getInstance().get(Calendar.YEAR), "4.100.0.32"));
    }

    /**
     * Whether quick balance should be enabled with the provided credentials; never here.
     */
    public boolean attemptToEnableQuickBalance() {
        // Because this returns false, loginButtonClicked always passes false as
        // quickBalanceControlVisible.
        return false;
    }

    public void showOrHideFingerPrint() {
        // Visibility is recomputed on each call; the label asks to enable fingerprint if the
        // setting is off, or offers fingerprint login if it is already on.
        if (Preferences.sInstance.isEnableFingerPrintShown()) {
            enableFingerPrint.setText(!Preferences.sInstance.isFingerprintAuthSettingsEnabled() ? R.string.login_enable_finger_print : R.string.login_with_finger_print);
            mFingerprintLayout.setVisibility(View.VISIBLE);
        } else {
            mFingerprintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackClicked() {
        // Back is handed to the callback as the end of this fragment's action.
        getCallback().onFragmentActionFinish();
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        leftText = (TypefaceTextView) rootView.findViewById(R.id.login_head_button_forgot_password);
        increaseTouchableArea(leftText);
        leftText.setText(mActivity.getLeftSubtextValue());

        //注册
        rightText = (TypefaceTextView) rootView.findViewById(R.id.login_head_button_create_account);
        increaseTouchableArea(rightText);
        rightText.setText(mActivity.getRightSubtextValue());

        setupCopyrightText(rootView);

        enableFingerPrint = (TypefaceTextView) rootView.findViewById(R.id.login_enable_finger_print);
        mFingerprintLayout = (LinearLayout) rootView.findViewById(R.id.finger_print_login_layout);
        enableFingerPrint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getCallback().onFingerPrintClick();
            }
        });
        showOrHideFingerPrint();

        initLegalButton(rootView);

        View thirdRowOption = rootView.findViewById(R.id.third_row_layout);
        // When the activity declines the third row, its visibility is left as the layout defines
        // it and no link or listener is set.
        if (mActivity.showThirdRowOption()) {
            thirdRowOption.setVisibility(View.VISIBLE);
            TextView textView = (TextView) rootView.findViewById(R.id.third_row_text_option_text);
            increaseTouchableArea(textView);
            textView.setText(mActivity.thirdRowOptionText());

            thirdRowOptionTextLink = (TextView) rootView.findViewById(R.id.third_row_text_option_text_link);
            thirdRowOptionTextLink.setText(mActivity.thirdRowOptionLink());
            thirdRowOptionTextLink.setOnClickListener(mActivity.thirdRowOptionClickListener());
        }
        mSplashIcon = (ImageView) rootView.findViewById(R.id.login_head_splash_icon);
        mSplashIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap starts a new animator that spins the icon once around the X axis from 0
                // to 360 degrees over one second, slowing toward the end.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mSplashIcon, "rotationX", 0F, 360F);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(1000);
                animator.start();
            }
        });

        mContentBox = (LinearLayout) rootView.findViewById(R.id.login_head_content_box);

        mLoginSplashDisclaimer = (TypefaceTextView) rootView.findViewById(R.id.splash_disclaimer);


        /**
         * 开始 Animation Helper
         */
        mLoginSplashDisclaimer.setText(String.format(getString(getAttributeResourceID(R.attr.StringLoginSplashAllAccessTo)), Calendar.getInstance().get(Calendar.YEAR)));
        // Supplies the dp-to-pixel conversion and the keyframes on the 100-step scale used by
        // startAnimation.
        mFrameHelper = new AnimationFrameHelper(getResources().getDisplayMetrics(), ANIMATION_FRAME_TOTAL_COUNT);

        /**
         * Login button
         */
        mLoginButton = (TypefaceButton) rootView.findViewById(R.id.login_head_button_login);
        mLoginEmailValueTv = (ClearableEditText) rootView.findViewById(R.id.login_head_textfield_email);
        mLoginPasswordValueTv = (ClearableEditText) rootView.findViewById(R.id.login_head_textfield_password);

        mLoginEmailValueTv.setHint(mActivity.getIdentityValue());
        // Prefills the name field with the user name saved in Preferences.
        setUserName(mLoginEmailValueTv);

        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is dismissed first, and the password is emptied only after
                // loginButtonClicked has read it into the callback arguments.
                dismissKeyboard(mLoginPasswordValueTv);
                loginButtonClicked();
                mLoginPasswordValueTv.setText("");
            }
        });

        // What the two subtexts do on click is decided entirely by the activity.
        rightText.setOnClickListener(mActivity.rightSubtextClickListener());
        leftText.setOnClickListener(mActivity.leftSubtextClickListener());

        mLoginSplashDisclaimer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The disclaimer fades out when the intro ends; before mAnimated is true a tap
                // opens legal, and afterwards taps are ignored.
                if (!mAnimated) {
                    getCallback().onLegalClick();
                }
            }
        });


        mLoginPasswordValueTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action behaves like tapping login; other actions return
                // false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mLoginButton.performClick();
                    return true;
                }
                return false;
            }
        });
        // A restored state only overrides mAnimated when the key is present; otherwise the field
        // keeps its current value.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ANIMATED)) {
            mAnimated = savedInstanceState.getBoolean(STATE_ANIMATED, false);
        }

        // Before the intro the icon is invisible and pushed down 120 dp, the disclaimer is opaque
        // and the content box is hidden; startAnimation runs 250 ms later through a Handler on the
        // current thread's looper.
        if (!mAnimated) {
            setPreAnimationAttributes();
            ViewHelper.setTranslationY(mSplashIcon, mFrameHelper.dipToPixels(SPLASH_ICON_INITAL_OFFSET));
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    startAnimation();
                }
            }, 250);
        } else {
            // Already animated, so the views go straight to their final positions and alphas
            // without notifying onIntroAnimationFinish.
            setPostAnimatitionAttributes();
        }

        // Marks the next onResume as the first after init, so it will not clear the password.
        mFragmentCycleFollow_Initalized = true;

        return rootView;
    }

    public void initLegalButton(View rootView) {
        TypefaceTextView disclaimers = (TypefaceTextView) rootView.findViewById(R.id.login_head_button_legal);
        /**
         * legal button
         */
        increaseTouchableArea(disclaimers);
        disclaimers.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getCallback().onLegalClick();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both fields lose focus on every start, so neither is focused when the screen appears.
        mLoginEmailValueTv.clearFocus();
        mLoginPasswordValueTv.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so events arrive only while
        // resumed.
        EventBus.getDefault().register(this);
        // The first resume after onInitFragment only resets the flag; later resumes clear the
        // password now and again 500 ms later.
        if (this.mFragmentCycleFollow_Initalized) {
            mFragmentCycleFollow_Initalized = false;
        } else {
            mLoginPasswordValueTv.setText("");
            mHandler.postDelayed(mClearFields, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // Drops a pending clear so it cannot run after the fragment is paused.
        mHandler.removeCallbacks(mClearFields);
    }

    /**
     * Clears the password field when the user validation failed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ValidateUserResponse response) {
        // Sticky delivery hands over a response posted before registration as soon as onResume
        // registers; MAIN mode keeps setText on the UI thread.
        if (response.hasErrors()) {
            clearPwdField();
        }
    }

    private void clearPwdField() {
        mLoginPasswordValueTv.setText("");
    }

    /**
     * set user name.
     */
    private void setUserName(TypefaceEditText email) {

        // The saved name is shown as is.
        String contactEmail = Preferences.sInstance.getSavedUserName();
        email.setText(contactEmail);

        email.isEmailPreFilled();
    }

    private void loginButtonClicked() {
        // The user name is trimmed of surrounding whitespace; the password is passed without
        // trimming.
        getCallback().onLoginHeadContinue(mLoginButton, mLoginEmailValueTv.getText().toString().trim(), new SecureCharSequence(mLoginPasswordValueTv.getText()), attemptToEnableQuickBalance());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved before calling super so the flag is in the bundle that is stored.
        outState.putBoolean(STATE_ANIMATED, mAnimated);
        super.onSaveInstanceState(outState);
    }

    public void startAnimation() {
        //动画效果
        PropertyValuesHolder spiDefault = PropertyValuesHolder.ofKeyframe("translationY", new Keyframe[]{mFrameHelper.getKeyFrame(0f, 120f), mFrameHelper.getKeyFrame(25f, 120f), mFrameHelper.getKeyFrame(75, 0f), mFrameHelper.getKeyFrame(100f, 0f)});
        // Icon: translationY holds 120 until step 25 and moves to 0 by step 75, while alpha rises
        // from 0 to 1 over steps 0 to 25.
        PropertyValuesHolder spiAlpha = PropertyValuesHolder.ofKeyframe("alpha", new Keyframe[]{mFrameHelper.getKeyFrame(0, 0f, false), mFrameHelper.getKeyFrame(25f, 1.0f, false), mFrameHelper.getKeyFrame(ANIMATION_FRAME_TOTAL_COUNT, 1.0f, false)});
        ObjectAnimator spiAnimator = ObjectAnimator.ofPropertyValuesHolder(mSplashIcon, spiDefault, spiAlpha);


        // Disclaimer stays opaque until step 60 and fades out by step 74, just before the content
        // box starts to appear.
        PropertyValuesHolder ldpAlpha = PropertyValuesHolder.ofKeyframe("alpha", new Keyframe[]{mFrameHelper.getKeyFrame(0f, 1.0f, false), mFrameHelper.getKeyFrame(25f, 1.0f, false), mFrameHelper.getKeyFrame(60f, 1.0f, false), mFrameHelper.getKeyFrame(74f, 0.0f, false)});
        ObjectAnimator ldpAnimator = ObjectAnimator.ofPropertyValuesHolder(mLoginSplashDisclaimer, ldpAlpha);

        // Content box stays hidden until step 75 and fades in fully by step 100, after the icon
        // has settled.
        PropertyValuesHolder mlfAlpha = PropertyValuesHolder.ofKeyframe("alpha", new Keyframe[]{mFrameHelper.getKeyFrame(0f, 0f, false), mFrameHelper.getKeyFrame(75f, 0f, false), mFrameHelper.getKeyFrame(100f, 1.0f, false)});
        ObjectAnimator mlfAnimator = ObjectAnimator.ofPropertyValuesHolder(mContentBox, mlfAlpha);

        AnimatorSet set = new AnimatorSet();

        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a finished run applies the final state, notifies the listener and sets
                // mAnimated; onAnimationCancel does nothing, so a cancelled intro leaves mAnimated
                // false.
                setPostAnimatitionAttributes();
                getCallback().onIntroAnimationFinish(getActivity());
                mAnimated = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });

        // The three animators start together; their staggering comes only from the keyframe
        // positions.
        set.playTogether(spiAnimator, mlfAnimator, ldpAnimator);
        set.setDuration(ANIMATION_DURATION);
        set.start();
    }

    public void setPreAnimationAttributes() {
        // Matches the first frame of the intro so nothing flickers during the 250 ms delay.
        ViewHelper.setAlpha(mSplashIcon, 0f);
        ViewHelper.setAlpha(mLoginSplashDisclaimer, 1.0f);
        ViewHelper.setAlpha(mContentBox, 0f);
    }

    public void setPostAnimatitionAttributes() {
        // Matches the intro's final frame; also used directly when the intro is skipped.
        ViewHelper.setTranslationY(mSplashIcon, 0F);
        ViewHelper.setAlpha(mLoginSplashDisclaimer, 0f);
        ViewHelper.setAlpha(mSplashIcon, 1.0f);
        ViewHelper.setAlpha(mContentBox, 1.0f);
    }

    /**
     * A new instance of the fragment.
     *
     * @param arguments Argument Bundle to be passed with fragment.
     * @return a new instance of the fragment.
     */
    public static LoginHeadFragment newInstance(Bundle arguments) {
        // Arguments are attached before the fragment is added, as setArguments requires.
        LoginHeadFragment fragment = new LoginHeadFragment();
        fragment.setArguments(arguments);
        return fragment;

    }
}
