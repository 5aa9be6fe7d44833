package com.solbetor.platform.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import com.solbetor.platform.AnimationFrameHelper;
import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.Calendar;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * Activities that contain this fragment must implement the
 * {@link LoginWithPasscodeFragment.LoginWithPasscodeFragmentListener}
 * interface to handle events.
 * Use the {@link LoginWithPasscodeFragment#newInstance(Bundle)} factory method to initialize
 * pass arguments inside {@code Bundle extra}.
 */
public class LoginWithPasscodeFragment
    extends CIMPActionFragment<LoginWithPasscodeFragment.LoginWithPasscodeFragmentListener>
    implements View.OnClickListener{

    /**
     * Callbacks the host receives: the entered passcode, a switch to email or username login, and
     * a tap on the legal label.
     */
    public interface LoginWithPasscodeFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onLoginWithPassCode(String passcode);
        void onLoginWithEmailOrUserName();
        void onLegalClick();
    }

    public LoginActivity mActivity;

    /**
     *  UI
     */
    public View mBoxOne, mBoxTwo, mBoxThree, mBoxFour;
    /**
     * Hidden input that holds the actual digits; the four box views only display progress.
     */
    public EditText mPinInputET;
    public TextWatcher mTextChangeWatcher;
    public TypefaceTextView mLabelLoginWithEmail;
    public TypefaceTextView mCopyRightLabel;
    public RelativeLayout mQuickBalanceLayout;
    public LinearLayout mContentBox;
    public ViewAnimator mCopyrightDisclaimerAnimator;

    /******* Fragment tags ****{*******/
    public static String FRAGMENT_TAG = "LoginWithPasscodeFragment";

    /**
     * Animation related
     */
    public static final String  STATE_ANIMATED = "state_animated";
    public final int ANIMATION_FRAME_TOTAL_COUNT = 100;
    public final int ANIMATION_DURATION = 2500;
    public AnimationFrameHelper mFrameHelper;
    /**
     * Becomes true once the fade-in finishes and is saved under STATE_ANIMATED, so a recreated
     * fragment does not replay it.
     */
    public boolean mAnimated = false;

    /****** fragment cycle after onViewCreated *****/
    public boolean mFragmentCycleFollow_Initalized = false;

    public static LoginWithPasscodeFragment newInstance(Bundle args) {
        LoginWithPasscodeFragment fragment = new LoginWithPasscodeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public LoginWithPasscodeFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fragment is retained across configuration changes.
        super.setRetainInstance(true);

        // Relies on the box views found in onInitFragment already being set.
        initViews();

        mPinInputET.requestFocus();
        showKeyboard(mPinInputET);
    }

    @Override
    public int getLayout() {
        return R.layout.login__with_passcode_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    @Override
    public boolean suggestShowActionBar() {
        return false;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        mCopyRightLabel = (TypefaceTextView)rootView.findViewById(R.id.login_head_label_copyright);
        mLabelLoginWithEmail = (TypefaceTextView)rootView.findViewById(R.id.fragment_login_passcode_login_with_email);

        mQuickBalanceLayout = (RelativeLayout)rootView.findViewById(R.id.quick_balance_layout);
        mCopyrightDisclaimerAnimator = (ViewAnimator)rootView.findViewById(R.id.copyright_disclaimer_animator);

        mContentBox = (LinearLayout)rootView.findViewById(R.id.login_head_content_box);

        // The frame helper is built for 100 frames from the display metrics.
        mFrameHelper = new AnimationFrameHelper(getResources().getDisplayMetrics(), ANIMATION_FRAME_TOTAL_COUNT);

        mPinInputET = (EditText)rootView.findViewById(R.id.fragment_login_passcode_pinBoxHidden);
        mBoxOne = rootView.findViewById(R.id.fragment_login_passcode_input_box_one);
        mBoxTwo = rootView.findViewById(R.id.fragment_login_passcode_input_box_two);
        mBoxThree = rootView.findViewById(R.id.fragment_login_passcode_input_box_three);
        mBoxFour = rootView.findViewById(R.id.fragment_login_passcode_input_box_four);

        // Numeric keyboard with the password variation, so digits are masked as they are typed.
        mPinInputET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);


        /***************** init UI ContentBox ********************/
        String MsgLabelCopyRightText = String.format(
                getString(getAttributeResourceID(R.attr.StringLoginHeadQuickBalanceLabelCopyright)),
                Calendar.getInstance().get(Calendar.YEAR),
                "4.100.0.32");
        SpannableString copyrightSS = new SpannableString(MsgLabelCopyRightText);
        copyrightSS.setSpan(new UnderlineSpan(), 0, 13, 0);
        mCopyRightLabel.setText(copyrightSS);

        increaseTouchableArea(mCopyRightLabel);
        mCopyRightLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onLegalClick();
            }
        });


        mLabelLoginWithEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before switching, so it does not stay open over the next
                // screen.
                dismissKeyboard(getView());
                getCallback().onLoginWithEmailOrUserName();
            }
        });
        /***************** init UI ContentBox ********************/

        /********** Animation ***************/
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ANIMATED)) {
            // The saved flag wins only when the key is present; otherwise the current field value
            // is kept.
            mAnimated = savedInstanceState.getBoolean(STATE_ANIMATED, mAnimated);
        }
        // Not yet animated: hide both views now and start the fade 250 ms later on the current
        // thread's looper. Already animated: show the end state at once.
        if (mAnimated == false) {
            setPreAnimationAttributes();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnimation();  //Start the animation
                }
            }, 250);
        } else {
            setPostAnimatitionAttributes();
        }
        /********** Animation ***************/

        /** fragment cycle follow **/
        mFragmentCycleFollow_Initalized = true;

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the text while an earlier watcher is still attached fires it with length 0,
        // resetting all four boxes. Removing the watcher before adding it keeps it from being
        // attached twice across repeated onStart calls, which would deliver the passcode twice.
        mPinInputET.setText(""); // to reset the pin every time the user gets in the login screen
        mPinInputET.removeTextChangedListener(mTextChangeWatcher);
        mPinInputET.addTextChangedListener(mTextChangeWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag set at the end of onInitFragment is only cleared here; nothing in this class
        // reads it.
        if (mFragmentCycleFollow_Initalized) {
            mFragmentCycleFollow_Initalized = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_ANIMATED, mAnimated);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a LoginActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (LoginActivity) activity;
    }

    @Override
    public boolean allowViewToScroll() {
        // Unlike the quick-balance header fragment, this screen does not allow scrolling.
        return false;
    }

    private void initViews() {
        mBoxOne.setOnClickListener(this);
        mBoxTwo.setOnClickListener(this);
        mBoxThree.setOnClickListener(this);
        mBoxFour.setOnClickListener(this);

        mTextChangeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box k shows the circle drawable once more than k-1 digits are entered and the
                // rectangle otherwise. For example, "12" gives circles in boxes one and two and
                // rectangles in three and four.
                mBoxOne.setBackgroundResource((s.length() > 0) ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));
                mBoxTwo.setBackgroundResource((s.length() > 1) ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));
                mBoxThree.setBackgroundResource((s.length() > 2) ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));
                mBoxFour.setBackgroundResource((s.length() > 3) ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));

                // At four or more characters the keyboard is closed and the full text is sent to
                // the host.
                if (s.length() > 3) {
                    dismissKeyboard(getView());
                    getCallback().onLoginWithPassCode(mPinInputET.getText().toString());
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Tapping any box focuses the hidden field and opens the keyboard, since the boxes
        // themselves take no text.
        mPinInputET.requestFocus();
        showKeyboard(mPinInputET);
    }

    /**************** Animation ****************/

    public void startAnimation() {
        // Both views fade from 0 to 1 together over 1000 ms with an accelerating curve.
        ObjectAnimator ContentBox_A = ObjectAnimator.ofFloat(mContentBox, "alpha", 0f, 1f);
        ContentBox_A.setDuration(1000L);

        ObjectAnimator QuickBalance_A = ObjectAnimator.ofFloat(mQuickBalanceLayout, "alpha", 0f, 1f);
        QuickBalance_A.setDuration(1000L);

        AnimatorSet animationSet01A = new AnimatorSet();
        animationSet01A.playTogether(ContentBox_A, QuickBalance_A);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCopyrightDisclaimerAnimator.setDisplayedChild(1);
                setPostAnimatitionAttributes();
                mAnimated = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animatorSet.play(animationSet01A);
        animatorSet.start();
    }

    public void setPreAnimationAttributes() {
        // Start state for the fade: content box and quick-balance layout fully transparent.
        ViewHelper.setAlpha(mContentBox, 0.0f);
        ViewHelper.setAlpha(mQuickBalanceLayout, 0.0f);
    }

    public void setPostAnimatitionAttributes() {
        // End state, also used when the fade is skipped: both views opaque and the switcher on its
        // second child.
        ViewHelper.setAlpha(mContentBox, 1.00f);
        ViewHelper.setAlpha(mQuickBalanceLayout, 1.00f);

        mCopyrightDisclaimerAnimator.setDisplayedChild(1);
    }
    /**************** Animation ****************/

}
