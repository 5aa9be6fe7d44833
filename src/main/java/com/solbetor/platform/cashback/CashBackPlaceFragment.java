/*
 * Shows a cash-back screen that reads the earned and redeemed balances from the shared serve data,
 * styles the views for one of several templates, and runs a press-and-hold redeem flow.
 * newInstance stores the template and navigation position as arguments, onCreate reads them back,
 * and onInitFragment binds the views, posts a layout-time step that places the green circle and
 * builds the rotation, then calls setValues before initialize. When the earned balance is
 * positive, startCirclePulse loops a border colour change and installs a long-press listener. A
 * long press runs startHalfGrowAnimation, then startLoadingAnimation, which sends a
 * RedeemSkuRequest through BaseService; sdkRequestInProgress blocks repeat presses until
 * sdkErrorResponse clears it.
 */
package com.solbetor.platform.cashback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.transfermoney.TransferMoneyBubbleTextView;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.RedeemSkuRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.AccountBalanceType;

import java.math.BigDecimal;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ArgbEvaluator;

public class CashBackPlaceFragment extends CIMPPlaceFragment<CashBackPlaceFragment.CashBackPlaceFragmentListener> {

    /**
     * Linear timing keeps the loading rotation at a constant speed, with no slowdown at the seam
     * where each repeat restarts.
     */
    public static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * Milliseconds for one pass of the 0 to 720 degree rotation, so the circle makes two full
     * turns every 1.5 seconds.
     */
    public static final int ANIMATION_ROTATION_DURATION = 1500;
    public static final String FRAGMENT_TAG = "CashBackPlaceFragment";
    public static final String CASH_BACK_SCREEN = "CASH_BACK_SCREEN";
    public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

    public TypefaceTextView mCashBackLabelHeader;
    public ImageView mCashBackImgOuterCircle;
    public ImageView mCashBackImgGreenCircle;
    public TransferMoneyBubbleTextView mCashBackLabelEarnedBalance;
    public RelativeLayout mLayoutRedeemBalanceMain;
    public TypefaceTextView mCashBackLabelRedeemBalance;
    public TypefaceTextView mCashBackLabelRedeemText;
    public TypefaceTextView mCashBackLabelEarnedHeader;
    public TypefaceTextView mCashBackLabelEarnedText;

    public HomeActivity mHomeActivity;

    /**
     * Set to true only by the REDEEMED_NO_EARNED branch of initialize; onInitFragment reads it
     * after initialize to decide whether to play the outer circle reveal.
     */
    public boolean mRedeemed = false;

    /**
     * Raw balance strings taken from AvailableBalance.getValue(); they stay empty when setValues
     * finds no matching account type. mEarnedBal is also the amount sent in the redeem request and
     * handed to the callback.
     */
    public String mEarnedBal = "";
    public String mRedeemedBal = "";

    /**
     * Built inside the runnable posted from onInitFragment, so it is null until the first layout
     * pass has run; startLoadingAnimation relies on it being ready by then.
     */
    public RotateAnimation mRotateAnimation;


    /**
     * Read from the arguments in onCreate; switching on a null enum throws NullPointerException,
     * so the arguments must carry CASH_BACK_SCREEN, as newInstance ensures.
     */
    public CashBackTemplateEnum mScreenToDisplay;

    /**
     * Passed to updateHighlightedNavigationItem on every resume so the host highlights this
     * screen's navigation entry.
     */
    public int mNavigationItemPosition;

    /**
     * Set once a long press starts the grow, and cleared only by sdkErrorResponse. While it is true,
     * long presses do not start another grow.
     */
    public boolean sdkRequestInProgress = false;

    /**
     * Kept so onDestroyView can cancel the endlessly repeating border pulse; it stays null when
     * startCirclePulse never starts one.
     */
    private ValueAnimator mColorAnimation;

    /* Lifecycle methods */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must be a HomeActivity, or this cast throws ClassCastException; the reference
        // is used for theme lookups, the action bar and the redeem request.
        mHomeActivity = (HomeActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the bundle built in newInstance.
        mScreenToDisplay = (CashBackTemplateEnum) getArguments().getSerializable(CASH_BACK_SCREEN);
        mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
    }

    @Override
    public int getLayout() {
        return R.layout.cash_back_place_fragment;
    }

    @Override
    public View onInitFragment(View fragmentView, Bundle savedInstance) {

        // set orientation to potrait only
        mHomeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // get view handlers
        mCashBackLabelHeader = (TypefaceTextView) fragmentView.findViewById(R.id.cash_back_label_header);
        mCashBackImgOuterCircle = (ImageView) fragmentView.findViewById(R.id.cash_back_img_outer_circle);
        mCashBackImgGreenCircle = (ImageView) fragmentView.findViewById(R.id.cash_back_img_green_circle);
        mCashBackLabelEarnedBalance = (TransferMoneyBubbleTextView) fragmentView.findViewById(R.id.cash_back_label_earned_balance);
        // The bubble's background is resolved from the current theme attribute rather than a fixed
        // drawable.
        mCashBackLabelEarnedBalance.setBackgroundResource(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DrawableFragmentCashBackInnerCircle));
        mLayoutRedeemBalanceMain = (RelativeLayout) fragmentView.findViewById(R.id.layout_redeem_balance);
        mCashBackLabelRedeemBalance = (TypefaceTextView) fragmentView.findViewById(R.id.cash_back_label_redeem_balance);
        mCashBackLabelRedeemText = (TypefaceTextView) fragmentView.findViewById(R.id.cash_back_label_redeem_text);
        mCashBackLabelEarnedHeader = (TypefaceTextView) fragmentView.findViewById(R.id.cash_back_label_earned_header);
        mCashBackLabelEarnedText = (TypefaceTextView) fragmentView.findViewById(R.id.cash_back_label_earned_text);


        // setup the redeem animating
        fragmentView.post(new Runnable() {
            @Override
            public void run() {

                // Runs after the view has been laid out, because getGlobalVisibleRect returns real
                // screen bounds only once layout has happened.
                ViewGroup.MarginLayoutParams layoutParams;

                Rect ca_g_circle = new Rect();
                mCashBackImgGreenCircle.getGlobalVisibleRect(ca_g_circle);
                Rect a_o_circle = new Rect();
                mCashBackImgOuterCircle.getGlobalVisibleRect(a_o_circle);

                layoutParams = (ViewGroup.MarginLayoutParams) mCashBackImgGreenCircle.getLayoutParams();
                // Centres the green circle on the outer circle's top edge. Example: outer left
                // 100, outer width 400, green width 200 gives a left margin of 100 + 200 - 100 =
                // 200 and a top margin of outer top - 100. The width stands in for the height in
                // the vertical offset.
                layoutParams.setMargins(
                        a_o_circle.left + a_o_circle.width() / 2 - ca_g_circle.width() / 2, // left margin
                        a_o_circle.top - ca_g_circle.width() / 2, // top margin
                        0,
                        0
                );
                mCashBackImgGreenCircle.setLayoutParams(layoutParams);

                // Rotates around the view's own centre (0.5, 0.5 relative to self) from 0 to 720
                // degrees.
                mRotateAnimation =
                        new RotateAnimation(0f, 720f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
                mRotateAnimation.setDuration(ANIMATION_ROTATION_DURATION);
                // Repeats without end until clearAnimation is called, either from
                // stopLoadingAnimation or from sdkErrorResponse.
                mRotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
                mRotateAnimation.setRepeatMode(RotateAnimation.RESTART);
            }
        });

        // set the layout data
        setValues();

        // Initialize the view based on the screen type
        initialize();

        // Only true after the REDEEMED_NO_EARNED template; it then animates the outer circle's
        // "yFraction" property from 0 to 1 over 800 ms.
        if (mRedeemed) {
            fragmentView.findViewById(R.id.cash_back_img_outer_circle).setVisibility(View.VISIBLE);
            ObjectAnimator unVeil = ObjectAnimator.ofFloat(fragmentView.findViewById(R.id.cash_back_img_outer_circle), "yFraction", new float[]{0.0f, 1.0f});
            unVeil.setDuration(800);
            unVeil.start();
        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the tint, the action bar title and the navigation highlight are
        // restored when the user returns to this screen.
        mHomeActivity.setTintDefault();
        mHomeActivity.enableActionBarStandardMode(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringFragmentHomeCashBackHeadTitle));
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
    }

    @Override
    public void onDestroyView() {
        // The pulse repeats forever and keeps rewriting the drawable, so it must be stopped when
        // the view is torn down.
        if (mColorAnimation != null) {
            mColorAnimation.cancel();
        }
        super.onDestroyView();
    }

    /* Factory methods */

    public static CashBackPlaceFragment newInstance(int navigationItemPosition, CashBackTemplateEnum screen) {
        // The values go into the arguments bundle rather than fields, so onCreate reads them back
        // the same way each time the fragment is created from those arguments.
        CashBackPlaceFragment homeSplashFragment = new CashBackPlaceFragment();

        Bundle args = new Bundle();
        args.putSerializable(CASH_BACK_SCREEN, screen);
        args.putInt(NAVIGATION_ITEM_POSITION, navigationItemPosition);
        homeSplashFragment.setArguments(args);
        return homeSplashFragment;
    }

    @Override
    public int getFragmentTitleResource() {
        // No title resource is given here; onResume sets the action bar title from a theme
        // attribute instead.
        return 0;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /* Private methods */

    // based on the screen type initialize the views
    private void initialize() {

        // Each template sets the header text, outer circle drawable, text colours, accessibility
        // descriptions and an analytics call. Only EARNED_NOT_REDEEMED and EARNED_AND_REDEEMED
        // call startCirclePulse, which is the only place the long-press redeem gets wired up. NONE
        // falls through to default and leaves the inflated layout as it is.
        switch (mScreenToDisplay) {
            case EARNED_NOT_REDEEMED:
                mCashBackLabelHeader.setText(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringCashBackHeaderEarned));
                mCashBackImgOuterCircle.setBackgroundResource(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DrawableFragmentCashBackOuterCircle));

                mLayoutRedeemBalanceMain.setBackgroundResource(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.LightText));
                mCashBackLabelEarnedBalance.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DarkText)));
                mCashBackLabelEarnedHeader.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DarkText)));
                mCashBackLabelEarnedText.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DarkText)));

                setContentDescription(mCashBackLabelEarnedBalance, getString(R.string.accessability_earned_balance_initial) + mEarnedBal + getString(R.string.accessability_earned_balance));
                setContentDescription(mCashBackLabelRedeemBalance, mRedeemedBal + getString(R.string.accessability_cashback_redeemed_cash_back_text));
                // A single non-breaking space is used rather than an empty string, so the view
                // gets a non-empty description with no words in it.
                setContentDescription(mCashBackLabelRedeemText, "\u00a0");

                OmnitureUtils.sInstance.initTrackCashbackEarnedAndNotRedeemedBalance();
                startCirclePulse();
                break;
            case REDEEMED_NO_EARNED:
                mCashBackLabelHeader.setText(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringCashBackHeaderRedeemed));
                mCashBackImgOuterCircle.setBackgroundResource(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DrawableFragmentCashBackOuterCircleDisabled));

                mLayoutRedeemBalanceMain.setBackgroundColor(getResources().getColor(R.color.cash_green));
                mCashBackLabelRedeemBalance.setTextColor(getResources().getColor(R.color.white));
                mCashBackLabelRedeemText.setTextColor(getResources().getColor(R.color.white));
                mCashBackLabelEarnedHeader.setTextColor(getResources().getColor(R.color.medium_gray));
                mCashBackLabelEarnedText.setTextColor(getResources().getColor(R.color.medium_gray));
                mCashBackLabelEarnedBalance.setTextColor(getResources().getColor(R.color.medium_gray));

                // The only place mRedeemed is set; onInitFragment checks it right after this
                // method returns.
                mRedeemed = true;

                setContentDescription(mCashBackLabelEarnedHeader, "\u00a0");
                setContentDescription(mCashBackLabelEarnedText, "\u00a0");

                setContentDescription(mCashBackLabelEarnedBalance, getString(R.string.accessability_earned_balance_initial) + mEarnedBal + getString(R.string.accessability_cashback_earned_balance));
                setContentDescription(mCashBackLabelRedeemBalance, mRedeemedBal + getString(R.string.accessability_redeem_cashback_balance));
                setContentDescription(mCashBackLabelRedeemText, "\u00a0");
                OmnitureUtils.sInstance.initTrackCashbackRedeemedandNotEarnedBalance();
                break;
            case EARNED_AND_REDEEMED:
                mCashBackLabelHeader.setText(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringCashBackHeaderEarned));
                mCashBackImgOuterCircle.setBackgroundResource(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DrawableFragmentCashBackOuterCircle));

                mLayoutRedeemBalanceMain.setBackgroundColor(getResources().getColor(R.color.cash_green));
                mCashBackLabelRedeemBalance.setTextColor(getResources().getColor(R.color.white));
                mCashBackLabelRedeemText.setTextColor(getResources().getColor(R.color.white));
                mCashBackLabelEarnedHeader.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DarkText)));
                mCashBackLabelEarnedText.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DarkText)));
                mCashBackLabelEarnedBalance.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DarkText)));
                // Called here as well, but startCirclePulse still does nothing unless the earned
                // balance is above zero.
                startCirclePulse();

                setContentDescription(mCashBackLabelEarnedBalance, getString(R.string.accessability_earned_balance_initial) + mEarnedBal + getString(R.string.accessability_earned_balance));
                setContentDescription(mCashBackLabelRedeemBalance, mRedeemedBal + getString(R.string.accessability_redeem_cashback_balance));
                setContentDescription(mCashBackLabelRedeemText, "\u00a0");
                OmnitureUtils.sInstance.initTrackCashbackRedeemedAndEarnedBalance();
                break;
            case NEAGATIVE_EARNED_AND_REDEEMED:
                mCashBackLabelHeader.setText(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringCashBackHeaderEarned));
                // The disabled outer circle is used and no pulse is started, so this template
                // never installs the long-press redeem.
                mCashBackImgOuterCircle.setBackgroundResource(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DrawableFragmentCashBackOuterCircleDisabled));
                mLayoutRedeemBalanceMain.setBackgroundColor(getResources().getColor(R.color.cash_green));
                mCashBackLabelRedeemBalance.setTextColor(getResources().getColor(R.color.white));
                mCashBackLabelRedeemText.setTextColor(getResources().getColor(R.color.white));
                mCashBackLabelEarnedHeader.setTextColor(getResources().getColor(R.color.medium_gray));
                mCashBackLabelEarnedText.setTextColor(getResources().getColor(R.color.medium_gray));
                mCashBackLabelEarnedBalance.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.DarkText)));

                setContentDescription(mCashBackLabelEarnedBalance, getString(R.string.accessability_earned_balance_initial) + mEarnedBal + getString(R.string.accessability_cashback_earned_balance));
                setContentDescription(mCashBackLabelRedeemBalance, mRedeemedBal + getString(R.string.accessability_redeem_cashback_balance));
                setContentDescription(mCashBackLabelRedeemText, "\u00a0");
                setContentDescription(mCashBackLabelEarnedHeader, "\u00a0");
                setContentDescription(mCashBackLabelEarnedText, "\u00a0");
                OmnitureUtils.sInstance.initTrackCashbackRedeemedAndNegativeEarnedBalance();
                break;
            default:
                break;
        }
    }

    /**
     * Thin wrapper so every branch of initialize sets descriptions the same way.
     */
    private void setContentDescription(View view, String accessabilityContentDescription){
        view.setContentDescription(accessabilityContentDescription);
    }
    /**
     * Walks the cash-back account balances and keeps the value of the last entry of each type,
     * SkuEarned and SkuRedeemed. It must run after the views are bound, because it writes the
     * labels, and before initialize, which builds descriptions and the pulse check from these
     * strings.
     */
    public void setValues() {

        // getServeData() is called again for every access inside the loop, not cached.
        for (int i = 0; i < getServeData().getCashBackAccountBalances().getAccountBalances().size(); i++) {
            if (getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AccountType == AccountBalanceType.SkuEarned) {
                mEarnedBal = getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AvailableBalance.getValue();
            }
            if (getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AccountType == AccountBalanceType.SkuRedeemed) {
                mRedeemedBal = getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AvailableBalance.getValue();
            }
        }
        mCashBackLabelEarnedBalance.setText(mEarnedBal);
        mCashBackLabelRedeemBalance.setText(mRedeemedBal);
    }

    /* API methods */

    // grow the green circle over the screen, then hand the redeem over to the callback
    public void startGrowAnimation() {

        // Starts at 1.25, the scale startHalfGrowAnimation ends on, and grows to 8x over 700 ms
        // with an accelerating curve.
        ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(mCashBackImgGreenCircle, new PropertyValuesHolder[]{
                PropertyValuesHolder.ofFloat("scaleX", 1.25f, 8.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.25f, 8.0f)
        });
        grow.setInterpolator(new AccelerateInterpolator());
        grow.setDuration(700);
        grow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Hands over the earned string exactly as stored, including any currency symbol,
                // once the grow finishes.
                getCallback().onCashBackRedeemInitiate(mEarnedBal);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        ViewHelper.setAlpha(mCashBackImgGreenCircle, 0);
        ObjectAnimator growOpacity = ObjectAnimator.ofFloat(mCashBackImgGreenCircle, "alpha", new float[]{1.25f, 1.0f});
        growOpacity.setDuration(400);

        // Scale and opacity start together; the callback is attached to the scale animator alone,
        // so it fires when the 700 ms grow ends.
        AnimatorSet growScaleAndOpacity = new AnimatorSet();
        growScaleAndOpacity.playTogether(grow, growOpacity);
        growScaleAndOpacity.start();
    }

    // grow the green circle into the bubble, then start the redeem request
    public void startHalfGrowAnimation() {

        // Grows the green circle from nothing to 1.25x over 800 ms while the opacity animator
        // fades it in during the first 400 ms.
        ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(mCashBackImgGreenCircle, new PropertyValuesHolder[]{
                PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.25f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.25f)
        });
        grow.setInterpolator(new AccelerateInterpolator());
        grow.setDuration(800);
        grow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // The redeem request is sent only from here, so it always follows the half grow.
                startLoadingAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Hidden before the set starts, which matches the opacity animator's first value of 0.
        ViewHelper.setAlpha(mCashBackImgGreenCircle, 0);
        ObjectAnimator growOpacity = ObjectAnimator.ofFloat(mCashBackImgGreenCircle, "alpha", new float[]{0.0f, 1.0f});
        growOpacity.setDuration(400);

        AnimatorSet growScaleAndOpacity = new AnimatorSet();
        growScaleAndOpacity.playTogether(grow, growOpacity);
        growScaleAndOpacity.start();

    }

    private void startCirclePulse() {

        // The pulse and long-press listener are set up only for an earned balance that is neither
        // negative nor equal to zero once CurrencyUtils parses it. A zero or negative balance gets
        // no pulse and no way to start a redeem.
        if (!CurrencyUtils.isValueNegative(mEarnedBal) && CurrencyUtils.getBigDecimalFromString(mEarnedBal).compareTo(BigDecimal.ZERO) != 0) {
            // create animator to animate the border around the balance
            final GradientDrawable currentDrawable = (GradientDrawable) ((LayerDrawable) mCashBackImgOuterCircle.getBackground()).getDrawable(0).mutate();
            // The mutate() call above gives this layer its own drawable state, so the stroke
            // changes below do not spread to other users of the same drawable resource.
            ArgbEvaluator colorEvaluator = new ArgbEvaluator();

            // Colours are boxed Integers in an Object array because setObjectValues takes Object
            // values and ArgbEvaluator blends packed ARGB ints.
            Object colors[] = new Object[2];

            colors[0] = getResources().getColor(R.color.black);
            colors[1] = getResources().getColor(R.color.light_grey);

            // Stored in the field before start so onDestroyView can cancel it even if the view
            // goes away mid-cycle.
            ValueAnimator colorAnimation = new ValueAnimator();
            mColorAnimation = colorAnimation;
            colorAnimation.setObjectValues(colors);
            colorAnimation.setEvaluator(colorEvaluator);
            // Each leg takes 750 ms, so with REVERSE the border goes from black to light grey and
            // back every 1.5 seconds.
            colorAnimation.setDuration(750);
            colorAnimation.setEvaluator(new ArgbEvaluator());
            // repeat forever, reversing direction each time
            colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
            colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame redraws the border 2 px wide in the current blended colour.
                    currentDrawable.setStroke(2, (Integer) animation.getAnimatedValue());
                }
            });
            colorAnimation.start();

            // grab the green circle and give it a plain fill without a border
            GradientDrawable currentDrawable2 = (GradientDrawable) ((LayerDrawable) mCashBackImgGreenCircle.getBackground()).getDrawable(0).mutate();
            // A zero-width stroke removes the border; the fill is a fixed opaque colour.
            currentDrawable2.setStroke(0, 0);
            currentDrawable2.setColor(0xFF8ACC52);

            // listen for long presses on the bubble to start the grow animation
            mCashBackLabelEarnedBalance.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The description is replaced on every long press, including presses ignored
                    // while a request is in progress.
                    setContentDescription(mCashBackLabelEarnedBalance, getString(R.string.accessability_one_second_pause));
                    // The flag stops a second grow and request from starting while one is in
                    // progress. Returning false when busy leaves the long press unconsumed.
                    if (!sdkRequestInProgress) {
                        sdkRequestInProgress = true;
                        startHalfGrowAnimation();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void startLoadingAnimation() {

        // The outer circle switches to the loading drawable and spins with the rotation built in
        // the posted runnable.
        mCashBackImgOuterCircle.setBackgroundResource(AttrUtils.getAttributeResourceID(getActivity(), R.attr.DrawableTransferLoading));
        mCashBackImgOuterCircle.startAnimation(mRotateAnimation);
        OmnitureUtils.sInstance.initTrackCashbackStartRedeeming();

        // The amount is the earned string with "$" removed, for example "$12.50" becomes "12.50".
        ServeRequestMessage message = new RedeemSkuRequest
                .Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName()))
                .Amount(mEarnedBal.replace("$", "")).build();


        // The tag keeps the unstripped earned string with the request.
        message.setTag(mEarnedBal);
        BaseService.simpleAPI(mHomeActivity, message);
        // Stays true after sending; only sdkErrorResponse clears it, so another long press cannot
        // start a second request.
        sdkRequestInProgress = true;
    }

    /**
     * Stops only the rotation; it leaves sdkRequestInProgress unchanged.
     */
    public void stopLoadingAnimation() {
        mCashBackImgOuterCircle.clearAnimation();
    }

    /**
     * Clears the flag so a later long press can retry, and clears the view animations on both
     * circles.
     */
    public void sdkErrorResponse() {
        sdkRequestInProgress = false;
        mCashBackImgGreenCircle.clearAnimation();
        mCashBackImgOuterCircle.clearAnimation();
    }

    /**
     * The host must implement this interface; it receives the earned balance string when the full
     * grow animation ends.
     */
    public interface CashBackPlaceFragmentListener extends CIMPPlaceFragment.CIMPPlaceFragmentListener {

        void onCashBackRedeemInitiate(String amount);
    }
}
