/*
 * Builds the login header variant that shows a quick-balance panel, and plays an intro fade before
 * the login controls can be used. startAnimation fades the splash icon in while the disclaimer
 * holds and then fades out. A second stage fades in the content box and quick-balance panel while
 * the icon fades out. Input is locked for the whole sequence and unlocked when it ends.
 * Quick-balance results arrive as a sticky EventBus event and are handed to the QuickBalance
 * widget, which also owns the state saved across recreation. The static
 * QuickBalance.QUICK_BALANCE_CLICKABLE flag is what this fragment toggles to gate taps on the
 * panel.
 */
package com.solbetor.platform.login;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ViewAnimator;

import androidx.appcompat.app.AppCompatActivity;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.QuickBalance;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.GetQuickBalanceResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.view.ViewHelper;

public class LoginHeadFragmentQuickBalance extends LoginHeadFragment {

    /**
     * Key under which onSaveInstanceState stores the bundle returned by QuickBalance.save().
     */
    public static final String QUICK_BALANCE_SAVED_BUNDLE = "QUICK_BALANCE_SAVED_BUNDLE";

    /*********** UI *******************/
    public QuickBalance mQuickBalanceLayout;
    public ViewAnimator mCopyrightDisclaimerAnimator;

    public static String FRAGMENT_TAG = "LoginHeadFragmentQB";
    /**
     * Clamps an alpha to the range 0 to 1, so 1.3 becomes 1 and -0.2 becomes 0.
     */
    private float alphaCheck(float alphaValue) {
        return Math.min(Math.max(alphaValue, 0), 1);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.login__head_fragment_quick_balance;
    }

    @Override
    public void startAnimation() {
        // First stage, splash icon: alpha keyframes at positions 0, 25 and 100 take it from
        // invisible to fully visible and hold it there, over 2500 ms.
        PropertyValuesHolder pvhSplashIcon_A = PropertyValuesHolder.ofKeyframe("alpha",
                mFrameHelper.getKeyFrame(0.0f, 0.0f, false),
                mFrameHelper.getKeyFrame(25.0f, 1.0f, false),
                mFrameHelper.getKeyFrame(100.0f, 1.0f, false));
        ObjectAnimator SplashIconOD_A = ObjectAnimator.ofPropertyValuesHolder(mSplashIcon, pvhSplashIcon_A);
        SplashIconOD_A.setDuration(2500L);

        // The disclaimer starts fully visible and holds through position 60, then drops to 0 by
        // position 74; both first-stage animators share the 2500 ms duration.
        PropertyValuesHolder pvhDisclaimer_A = PropertyValuesHolder.ofKeyframe("alpha",
                mFrameHelper.getKeyFrame(0.0f, 1.0f, false),
                mFrameHelper.getKeyFrame(25.0f, 1.0f, false),
                mFrameHelper.getKeyFrame(60.0f, 1.0f, false),
                mFrameHelper.getKeyFrame(74.0f, 0.0f, false));
        ObjectAnimator DisclaimerOD_A = ObjectAnimator.ofPropertyValuesHolder(mLoginSplashDisclaimer, pvhDisclaimer_A);
        DisclaimerOD_A.setDuration(2500L);

        // Second stage, each 1000 ms: the content box and quick-balance panel fade in while the
        // splash icon fades out.
        ObjectAnimator ContentBox_A = ObjectAnimator.ofFloat(mContentBox, "alpha", 0f, 1f);
        ContentBox_A.setDuration(1000L);

        ObjectAnimator QuickBalance_A = ObjectAnimator.ofFloat(mQuickBalanceLayout, "alpha", 0f, 1f);
        QuickBalance_A.setDuration(1000L);

        ObjectAnimator SplashIconOD_B = ObjectAnimator.ofFloat(mSplashIcon, "alpha", 1f, 0f);
        SplashIconOD_B.setDuration(1000L);

        AnimatorSet animationSet01A = new AnimatorSet();
        animationSet01A.playTogether(SplashIconOD_A, DisclaimerOD_A);

        AnimatorSet animationSet01B = new AnimatorSet();
        animationSet01B.playTogether(ContentBox_A, QuickBalance_A, SplashIconOD_B);

        AnimatorSet animatorSet = new AnimatorSet();
        // The second stage starts only after the first stage ends, so the whole intro lasts about
        // 3500 ms.
        animatorSet.play(animationSet01B).after(animationSet01A);
        // The interpolator is set on the outer set, so it reaches every child animator instead of
        // each using its own.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Locks focus and clicks while the intro runs; they are unlocked in
                // setPostAnimatitionAttributes when it ends.
                disableUIComponent();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCopyrightDisclaimerAnimator.setDisplayedChild(1);
                setPostAnimatitionAttributes();
                getCallback().onIntroAnimationFinish(getActivity());
                mAnimated = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();

    }

    @Override
    public void setPostAnimatitionAttributes() {
        // Puts every view in its end-of-intro state without animating: input enabled, icon reset
        // to no vertical offset, disclaimer and icon hidden, content and panel fully opaque.
        enableUIComponent();
        ViewHelper.setTranslationY(mSplashIcon, 0f);
        ViewHelper.setAlpha(mLoginSplashDisclaimer, alphaCheck(0.0f));
        ViewHelper.setAlpha(mSplashIcon, alphaCheck(mFrameHelper.dipToPixels(0.0f)));

        ViewHelper.setAlpha(mContentBox, alphaCheck(1.00f));
        ViewHelper.setAlpha(mQuickBalanceLayout, alphaCheck(1.00f));

        mCopyrightDisclaimerAnimator.setDisplayedChild(1);
    }

    @Override
    public void setPreAnimationAttributes() {
        // Start-of-intro state, matching the first keyframes: icon hidden, disclaimer visible,
        // content box and panel hidden.
        ViewHelper.setAlpha(mSplashIcon, alphaCheck(0.0f));
        ViewHelper.setAlpha(mLoginSplashDisclaimer, alphaCheck(1.0f));

        ViewHelper.setAlpha(mContentBox, alphaCheck(0.0f));
        ViewHelper.setAlpha(mQuickBalanceLayout, alphaCheck(0.0f));
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        // The views used by this class's overridden hooks are assigned before delegating to the
        // base initialisation.
        mQuickBalanceLayout = (QuickBalance) rootView.findViewById(R.id.quick_balance_layout);
        mCopyrightDisclaimerAnimator = (ViewAnimator) rootView.findViewById(R.id.copyright_disclaimer_animator);

        // Passes the whole saved state, which is null on a first creation; the widget's own bundle
        // sits under QUICK_BALANCE_SAVED_BUNDLE inside it.
        mQuickBalanceLayout.restore(savedInstanceState);

        super.onInitFragment(rootView, savedInstanceState);

        return rootView;
    }

    @Override
    public void initLegalButton(View rootView) {
        TypefaceTextView copyright_line_one = (TypefaceTextView) rootView.findViewById(R.id.login_head_label_copyright_line_one);
        increaseTouchableArea(copyright_line_one);
        copyright_line_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onLegalClick();
            }
        });

        TypefaceTextView copyright_line_two = (TypefaceTextView) rootView.findViewById(R.id.login_head_label_copyright_line_atm_finder);
        increaseTouchableArea(copyright_line_two);
        copyright_line_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onAtmFinderClick();
            }
        });
    }

    @Override
    public boolean attemptToEnableQuickBalance() {
        // Reports the widget's pending-enable flag, which onBackClicked clears.
        return mQuickBalanceLayout.mAttemptToEnableQuickBalance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        dismissKeyboard(mLoginEmailValueTv);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The panel is null if the view was never created, so nothing is saved in that case.
        if(mQuickBalanceLayout != null){
            outState.putBundle(QUICK_BALANCE_SAVED_BUNDLE, mQuickBalanceLayout.save());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the passcode login fragment, this fragment is not retained across configuration
        // changes.
        super.setRetainInstance(false);

    }


    /*********** AsyncResponse *******************/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetQuickBalanceResponse responseObj) {
        // Runs on the main thread for sticky quick-balance responses: the loading display is
        // hidden and the panel's visibility reset for every response. When hasErrors() is true,
        // nothing else happens before the event is removed.
        mActivity.hideLoadingDisplay();
        mQuickBalanceLayout.resetVisibility();

        if (responseObj.hasErrors() == false) {
            // A case-insensitive "ok" result is a success; any other result shows the first entry
            // of ErrorInfo, both to the widget and in an alert dialog.
            if (responseObj.Result.equalsIgnoreCase("ok")) {
                mQuickBalanceLayout.processQuickBalanceResponseSuccess(responseObj);
            } else {
                mQuickBalanceLayout.processQuickBalanceResponseErrors(responseObj.ErrorInfo.get(0).Code);
                DialogHelper.showAlertDialog((AppCompatActivity)getActivity(),
                        AttrUtils.getAttributeResourceString(getActivity(), R.attr.StringErrorMessage),
                        responseObj.ErrorInfo.get(0).DisplayMessage);
            }
        }

        // Removing the sticky event stops it being delivered again the next time a subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(responseObj);
    }
    /*********** AsyncResponse *******************/

    @Override
    public boolean allowViewToScroll() {
        return true;
    }

    /**
     * Makes the email and password fields non-focusable by touch and disables the login button,
     * side links and disclaimer. The third-row link is only touched when the activity shows it.
     */
    private void disableUIComponent() {
        mLoginEmailValueTv.setFocusableInTouchMode(false);
        mLoginPasswordValueTv.setFocusableInTouchMode(false);
        mLoginButton.setEnabled(false);
        leftText.setEnabled(false);
        rightText.setEnabled(false);
        mLoginSplashDisclaimer.setEnabled(false);

        if (mActivity.showThirdRowOption()) {
            thirdRowOptionTextLink.setEnabled(false);
        }

        // Static flag, so it blocks taps for every QuickBalance instance, not just this
        // fragment's.
        QuickBalance.QUICK_BALANCE_CLICKABLE = false;
    }

    private void enableUIComponent() {
        mLoginEmailValueTv.setFocusableInTouchMode(true);
        mLoginPasswordValueTv.setFocusableInTouchMode(true);
        mLoginButton.setEnabled(true);
        leftText.setEnabled(true);
        rightText.setEnabled(true);
        mLoginSplashDisclaimer.setEnabled(true);

        if (mActivity.showThirdRowOption()) {
            thirdRowOptionTextLink.setEnabled(true);
        }

        QuickBalance.QUICK_BALANCE_CLICKABLE = true;
    }

    @Override
    public void onBackClicked() {
        /***whenever theres back click, this quick balance pressing is reset**/
        mQuickBalanceLayout.mAttemptToEnableQuickBalance = false;

        super.onBackClicked();
    }

    /**
     * Creates the fragment with its arguments bundle attached.
     */
    public static LoginHeadFragmentQuickBalance newInstance(Bundle args) {
        LoginHeadFragmentQuickBalance f = new LoginHeadFragmentQuickBalance();
        f.setArguments(args);
        return f;
    }
}
