/*
 * A login-screen widget that shows the account balance after the user slides an icon to the right
 * and lets go. Touches pass through a gesture detector and then through a three-value State
 * machine in onTouchEvent that drags the icon and its hint text between bounds captured after the
 * first layout. On release, runReturnToCenterAnimation either bounces the icon back or, once the
 * drag reached the right edge, runs a linear return whose end listener starts the balance request
 * through the activity. The host then passes the result to processQuickBalanceResponseSuccess or
 * processQuickBalanceResponseErrors. A success opens the panel and posts a close five seconds
 * later, and save/restore carry the open state and response across recreation.
 */
package com.solbetor.platform.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import com.solbetor.platform.R;
import com.solbetor.platform.login.LoginActivity;
import com.solbetor.platform.transfermoney.ServeCubicBezier;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.sdk.wire.subclasses.GetQuickBalanceResponse;

import java.math.BigDecimal;

import com.nineoldandroids.animation.ObjectAnimator;
import androidx.core.view.GestureDetectorCompat;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * Quick Balance widget shown on the login screen.  Allows the retrieval
 * of the user's balance using a slide and release gesture.
 */
public class QuickBalance extends LinearLayout implements GestureDetector.OnGestureListener {

    /**
     * Thresholds in dp that onScroll compares against after init converts them to pixels: vertical
     * travel above the first, or horizontal travel below the second, hands the gesture back to the
     * parent.
     */
    public static int MIN_DIST_Y = 10;
    public static int MIN_DIST_X = 20;
    /**
     * Shared by every instance: while false, onTouchEvent consumes all touches and does nothing
     * with them.
     */
    public static boolean QUICK_BALANCE_CLICKABLE = true;
    /**
     * Static and bound to the main looper, so every instance posts its hint, close and reset
     * runnables to one queue; onDetachedFromWindow removes this instance's named runnables from
     * it.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    public LoginActivity mActivity;
    public GestureDetectorCompat mGestureDetector;
    public int minDistYInDp;
    public int minDistXInDp;
    public TypefaceTextView mAvailableBalanceTextView;
    public ProgressBar mProgressBar;
    public TypefaceTextView mTimeStamp;
    public TypefaceTextView mAmount;
    public TypefaceTextView mQuickNormalBalanceDecimal;
    public TypefaceTextView mQuickBalanceCurrency;
    public ImageView mQuickBalanceIcon;
    public TypefaceTextView mSetupQuickBlanceTextView;
    public TypefaceTextView mSlideToSetupQuickBalanceTextView;
    public AnimatorSet mHintAnimation;
    public AnimatorSet mReturnToCenterAnimation;
    public ViewAnimator mQuickBalanceSlideFunction;
    public ViewAnimator mQuickBalanceMasterEnabledDisabled;
    /**
     * Set when a completed swipe finds the quick balance setting off and the panel opens in its
     * place; resetQB clears it, and save/restore carry it.
     */
    public boolean mAttemptToEnableQuickBalance = false;

    /**
     * Home X positions of the icon and hint text, read from the views in resetLayoutInstance or
     * resetQB; drags, the hint animation and the return animation all measure from them.
     */
    public float mInitXIcon;
    public float mInitXText;

    /**
     * Drag limits from the widget width less the timestamp's right padding: with width 1080,
     * padding 40 and a 120-wide icon, the right boundary is 1040 and the left boundary, the
     * furthest the icon's left edge may go, is 920.
     */
    public float mLeftIconBoundary;
    public float mRightIconBoundary;
    public float mLeftTextBoundary;

    /**
     * Makes onLayout capture positions, schedule the hint and show a saved balance only on the
     * first layout pass.
     */
    public boolean mIsLayedOut = false;
    /**
     * DOWN_PENDING until an ACTION_DOWN lands near the icon, DOWN after that, MOVE once a move
     * follows; only DOWN and MOVE let ACTION_MOVE drag the views.
     */
    public State mState = State.DOWN_PENDING;
    /**
     * Distance from the finger to each view's left edge at ACTION_DOWN, subtracted during moves so
     * the views keep their place under the finger.
     */
    public float mXHorizontalOffsetIcon;
    public float mXHorizontalOffsetText;
    /**
     * The system touch slop plus 100 px, used by iconIntersected to enlarge the area that counts
     * as touching the icon.
     */
    public float mTouchSlop;
    /**
     * Last successful response; kept so onLayout can redisplay it after restore, and cleared when
     * the panel auto-closes.
     */
    public GetQuickBalanceResponse mSavedQuickBalanceResponse = null;
    /**
     * Makes onTouchEvent write the "stop playing the hint animation" preference at most once per
     * instance.
     */
    public boolean mCanceledAnimationPref = false;

    public Rect mQuickBalanceIconRect = new Rect();
    public Rect mSlideToSetupQuickBalanceTextViewRect = new Rect();

    /**
     * Child indices for the two ViewAnimators: ENABLED and DISABLED pick a child of
     * mQuickBalanceMasterEnabledDisabled, OPENED and CLOSED pick one of
     * mQuickBalanceSlideFunction.
     */
    public static final int QUICK_BALANCE_DISABLED = 0;
    public static final int QUICK_BALANCE_ENABLED = 1;
    public static final int QUICK_BALANCE_OPENED = 1;
    public static final int QUICK_BALANCE_CLOSED = 0;
    public static final String QUICK_BALANCE_OPENED_STATE = "QUICK_BALANCE_OPENED_STATE";
    public static final String QUICK_BALANCE_SAVED_RESPONSE = "QUICK_BALANCE_SAVED_RESPONSE";
    public static final String QUICK_BALANCE_SAVED_ATTEMPT_TO_ENABLE = "QUICK_BALANCE_SAVED_ATTEMPT_TO_ENABLE";

    /**
     * Easing curve applied to the drag progress before it becomes the hint text's alpha.
     */
    public ServeCubicBezier TransparentToFull = new ServeCubicBezier(0f,0f, 0.1f, 1f);

    /**
     * Clamps to the range 0.1 to 1, so 1.3 becomes 1 and -0.2 becomes 0.1.
     */
    private float alphaCheck(float aValue) {
        return Math.min(Math.max(aValue, 0.1f), 1f);
    }

    /**
     * Touch progress tracked by onTouchEvent; MOVE is reached only from DOWN, and every release
     * returns it to DOWN_PENDING.
     */
    public enum State{
        DOWN_PENDING, DOWN, MOVE
    }

    public QuickBalance(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * defStyleAttr is passed to neither the superclass nor init, so this behaves like the
     * two-argument constructor.
     */
    public QuickBalance(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs);
        init(context);
    }

    public QuickBalance(Context context) {
        super(context);
        init(context);
    }

    /**
     * Casts the context to LoginActivity, so inflating this widget under any other context throws
     * ClassCastException.
     */
    private void init(Context context){
        mActivity = (LoginActivity)context;
        ViewConfiguration configuration = ViewConfiguration.get(mActivity);
        mTouchSlop = ((float)configuration.getScaledTouchSlop()) + 100;
        // Inflates the widget's layout into this LinearLayout; getViews must run after this, as
        // the findViewById lookups need the inflated children.
        LayoutInflater.from(mActivity).inflate(R.layout.login__head_fragment_quick_balance_widget, this);
        getViews();
        mGestureDetector = new GestureDetectorCompat(context, this);
        minDistYInDp = PixelUtils.dipToPixels(mActivity, MIN_DIST_Y);
        minDistXInDp = PixelUtils.dipToPixels(mActivity, MIN_DIST_X);

    }

    /**
     * Looks up every child view by id; resetLayoutInstance calls it again, so the fields always
     * point at views inside the current inflated layout.
     */
    private void getViews() {
        mAvailableBalanceTextView = (TypefaceTextView) findViewById(R.id.available_balance);
        mSetupQuickBlanceTextView = (TypefaceTextView) findViewById(R.id.slide_to_setup_quick_balance_info);
        mAmount = (TypefaceTextView) findViewById(R.id.quick_balance_amount_label_amount_rounded);
        mQuickBalanceMasterEnabledDisabled = (ViewAnimator) findViewById(R.id.quick_balance_master_enabled_disabled);
        mQuickBalanceSlideFunction = (ViewAnimator) findViewById(R.id.quick_balance_slide_function);
        mTimeStamp = (TypefaceTextView) findViewById(R.id.timestamp);
        mQuickBalanceIcon = (ImageView) findViewById(R.id.quickbalance_icon);
        mSlideToSetupQuickBalanceTextView = (TypefaceTextView) findViewById(R.id.slide_to_setup_quick_balance);
        mQuickNormalBalanceDecimal = (TypefaceTextView) findViewById(R.id.quick_balance_amount_label_amount_decimal);
        mQuickBalanceCurrency = (TypefaceTextView) findViewById(R.id.quick_balance_amount_label_amount_currency);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar_quick_balance);
    }

    /**
     * Posted by runHintAnimation itself every 3000 ms, so the hint repeats until ACTION_DOWN or
     * detach removes it from the handler.
     */
    public Runnable mHintAnimationRunnable = new Runnable(){
        @Override
        public void run() {
            runHintAnimation(false);
        }
    };


    /**
     * Posted 5000 ms after a successful response: it closes the panel, drops the saved response
     * and returns the icon and text to their home X positions.
     */
    public Runnable mCloseQuickBalance = new Runnable() {
        @Override
        public void run() {
            mQuickBalanceSlideFunction.setDisplayedChild(QUICK_BALANCE_CLOSED);
            mSavedQuickBalanceResponse = null;
            // Posted rather than run inline, so resetLayoutInstance runs after
            // resetWidgetPostSwipe has moved the views home and records those home positions as
            // the initial X values.
            mHandler.postDelayed(resetLayout, 0);
            resetWidgetPostSwipe();
        }
    };

    /**
     * Widens the touch point by mTouchSlop on each side vertically and by mTouchSlop plus 1000 px
     * horizontally, then tests that box against the icon's hit rect; a touch well left or right of
     * the icon still counts if it is level with it.
     */
    private boolean iconIntersected(float x, float y) {
        RectF eventRect = new RectF(x - mTouchSlop - 1000, y - mTouchSlop, x + mTouchSlop + 1000, y + mTouchSlop);
        int[] iconLocation = new int[2];
        mQuickBalanceIcon.getLocationInWindow(iconLocation);
        Rect iconRect = new Rect();
        mQuickBalanceIcon.getHitRect(iconRect);
        RectF iconRectF = new RectF(iconRect.left, iconRect.top, iconRect.right, iconRect.bottom);
        // RectF.intersect returns whether the two rectangles overlap, and it shrinks eventRect to
        // the overlap when they do; eventRect is local, so nothing else sees that change.
        return eventRect.intersect(iconRectF.left, iconRectF.top, iconRectF.right, iconRectF.bottom);
    }

    private boolean hintAnimationRunning() {
        return (mHintAnimation != null && mHintAnimation.isRunning());
    }

    private boolean returnToCenterAnimationRunning() {
        return (mReturnToCenterAnimation != null && mReturnToCenterAnimation.isRunning());
    }

    /**
     * Builds a two-stage nudge: the icon and text slide 50 dp right over 1000 ms while the text
     * fades in to half alpha, then bounce back over 1000 ms while the text fades out.
     */
    private void runHintAnimation(boolean force) {
        // Without force, a call while the previous run is still active does nothing, though the
        // re-post below is skipped too.
        if ((force || !hintAnimationRunning())) {
            ObjectAnimator iconOver = ObjectAnimator.ofFloat(mQuickBalanceIcon, "x", mInitXIcon, mInitXIcon + PixelUtils.dipToPixels(mActivity,50f));
            iconOver.setInterpolator(new AccelerateInterpolator());
            iconOver.setDuration(1000);

            ObjectAnimator textOver = ObjectAnimator.ofFloat(mSlideToSetupQuickBalanceTextView, "x", mInitXText, mInitXText + PixelUtils.dipToPixels(mActivity,50f));
            textOver.setInterpolator(new AccelerateInterpolator());
            textOver.setDuration(1000);

            ObjectAnimator textAlpha = ObjectAnimator.ofFloat(mSlideToSetupQuickBalanceTextView, "alpha", 0, 0.5f);
            textAlpha.setInterpolator(new AccelerateInterpolator());
            textAlpha.setDuration(1000);

            AnimatorSet in = new AnimatorSet();
            in.playTogether(iconOver, textOver, textAlpha);

            ObjectAnimator iconBack = ObjectAnimator.ofFloat(mQuickBalanceIcon, "x", mInitXIcon + PixelUtils.dipToPixels(mActivity,50f), mInitXIcon);
            iconBack.setInterpolator(new BounceInterpolator());
            iconBack.setDuration(1000);

            ObjectAnimator textBack = ObjectAnimator.ofFloat(mSlideToSetupQuickBalanceTextView, "x", mInitXText + PixelUtils.dipToPixels(mActivity,50f), mInitXText);
            textBack.setInterpolator(new BounceInterpolator());
            textBack.setDuration(1000);

            ObjectAnimator textAlphaAway = ObjectAnimator.ofFloat(mSlideToSetupQuickBalanceTextView, "alpha", 0.5f, 0);
            textAlphaAway.setInterpolator(new AccelerateInterpolator());
            textAlphaAway.setDuration(1000);

            AnimatorSet out = new AnimatorSet();
            out.playTogether(iconBack, textBack, textAlphaAway);

            mHintAnimation = new AnimatorSet();
            // play(in).before(out) runs the outward stage to its end before the return stage
            // starts, about 2000 ms in all.
            mHintAnimation.play(in).before(out);
            mHintAnimation.start();

            // Re-posts the runnable, so a new cycle starts 3000 ms after this one, which leaves
            // about 1000 ms of rest between cycles.
            mHandler.postDelayed(mHintAnimationRunnable, 3000);
        }
    }

    /**
     * With closeOut false the icon bounces home over 2250 ms; with closeOut true it returns
     * linearly over 1000 ms and the end listener then acts on the completed swipe.
     */
    private void runReturnToCenterAnimation(boolean closeOut) {
        // A call while a return is already running is ignored, so the first closeOut value stays
        // in effect until that animation ends.
        if (returnToCenterAnimationRunning()){
            return;
        }
        final boolean localCloseOut = closeOut;
        int duration = closeOut ? 1000 : 2250;
        BaseInterpolator interpolator = closeOut ? new LinearInterpolator() : new BounceInterpolator();

        // Animates from the current X, wherever the drag left the views, back to the captured home
        // positions while the text fades to fully transparent.
        ObjectAnimator iconBounceBack = ObjectAnimator.ofFloat(mQuickBalanceIcon, "x", ViewHelper.getX(mQuickBalanceIcon), mInitXIcon);
        iconBounceBack.setInterpolator(interpolator);
        iconBounceBack.setDuration(duration);

        ObjectAnimator textBounceBack = ObjectAnimator.ofFloat(mSlideToSetupQuickBalanceTextView, "x", ViewHelper.getX(mSlideToSetupQuickBalanceTextView), mInitXText);
        textBounceBack.setInterpolator(interpolator);
        textBounceBack.setDuration(duration);

        ObjectAnimator textAlphaGone = ObjectAnimator.ofFloat(mSlideToSetupQuickBalanceTextView, "alpha", ViewHelper.getAlpha(mSlideToSetupQuickBalanceTextView),0);
        textAlphaGone.setDuration(duration);
        textAlphaGone.setInterpolator(interpolator);

        mReturnToCenterAnimation = new AnimatorSet();
        mReturnToCenterAnimation.playTogether(iconBounceBack, textBounceBack, textAlphaGone);
        mReturnToCenterAnimation.addListener(new Animator.AnimatorListener(){

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a completed swipe does anything on end; a plain bounce-back just stops.
                if (!localCloseOut){
                    return;
                }

                    // With the setting off, the slide panel opens to prompt setup and the attempt
                    // flag is recorded; with it on, the activity starts the balance request and
                    // the icon and hint give way to the progress bar.
                    if (!Preferences.sInstance.isQuickBalanceSettingsEnabled()) {
                        mQuickBalanceSlideFunction.setDisplayedChild(QUICK_BALANCE_OPENED);
                        mAttemptToEnableQuickBalance = true;
                        OmnitureUtils.sInstance.intitTrackOnQBSwipeNotActivated();
                    } else {
                        mActivity.onQuickBalanceClicked();
                        mProgressBar.setVisibility(VISIBLE);
                        mQuickBalanceIcon.setVisibility(GONE);
                        mSlideToSetupQuickBalanceTextView.setVisibility(GONE);
                        OmnitureUtils.sInstance.intitTrackOnQBSwipeActivated();
                    }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        } );
        mReturnToCenterAnimation.start();
    }

    /**
     * True while the progress bar shows or the balance decimal holds text, which covers a request
     * in progress and a balance on screen; onTouchEvent ignores touches in both cases.
     */
    private boolean isServiceRunning(){
        return mProgressBar.getVisibility() == VISIBLE || !TextUtils.isEmpty(mQuickNormalBalanceDecimal.getText().toString());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * distanceY is the previous Y minus the current Y, so it is positive when the finger moves up;
     * xMovedInPixel is the total horizontal travel since the first event.
     */
    @Override
    public boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
        if(firstEvent == null || secondEvent == null){
            return true;
        }
        float xMovedInPixel = secondEvent.getRawX() - firstEvent.getRawX();
        // A mainly vertical move, such as 40 px up with 10 px of horizontal travel against
        // thresholds of 30 and 60, gives the gesture back to the parent and bounces the icon home.
        if(distanceY > minDistYInDp && xMovedInPixel < minDistXInDp) {
            requestDisallowInterceptTouchEvent(false);
            runReturnToCenterAnimation(false);
        } else if(xMovedInPixel > minDistXInDp){ //scroll to right
            requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Runs the gesture detector first for its onScroll checks, then drives the drag through
     * ACTION_DOWN, ACTION_MOVE and ACTION_UP or ACTION_OUTSIDE using the same event.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(!QUICK_BALANCE_CLICKABLE){
            return true;
        }

        // Touches are swallowed while a request is in progress or a balance is shown, which blocks
        // a second swipe.
        if (isServiceRunning()) {
            return true;
        }

        mGestureDetector.onTouchEvent(event);

        float y = event.getY();
        float x = event.getX();
        String xComp = "Touch Event X: " + x;
        String xIcon = "Init Icon X: " + mInitXIcon;
        mQuickBalanceIcon.getHitRect(mQuickBalanceIconRect);
        mSlideToSetupQuickBalanceTextView.getHitRect(mSlideToSetupQuickBalanceTextViewRect);

        // A press that starts near the icon stops both animations, stops the repeating hint,
        // records the finger offsets and keeps the parent from intercepting the rest of the
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN && iconIntersected(x, y)) {
            if (returnToCenterAnimationRunning()) {
                mReturnToCenterAnimation.cancel();
            }

            if (hintAnimationRunning()){
                mHintAnimation.cancel();
            }

            // The first touch on the icon turns the hint animation off for later screens through
            // the shared preferences.
            if (!mCanceledAnimationPref) {
                Preferences.sInstance.setShouldQuickBalanceAnimationPlay(false);
                mCanceledAnimationPref = true;
            }

            mState = State.DOWN;
            mHandler.removeCallbacks(mHintAnimationRunnable);
            // The hit rects were refreshed just above, so these offsets match where the icon and
            // text are drawn at the moment of the press.
            mXHorizontalOffsetIcon = x - mQuickBalanceIconRect.left;
            mXHorizontalOffsetText = x - mSlideToSetupQuickBalanceTextViewRect.left;
            requestDisallowInterceptTouchEvent(true);
            return true;
        }

        // Moves only follow a press that began near the icon; in other states they fall through
        // and are consumed at the end.
        if (event.getAction() == MotionEvent.ACTION_MOVE && (mState == State.DOWN || mState == State.MOVE)) {
            mState = State.MOVE;
            float iconTranslateTo = x - mXHorizontalOffsetIcon;
            // Inside the track the text follows the finger, and its alpha comes from the icon's
            // right edge as a share of mRightIconBoundary, for example 520 / 1040 = 0.5, eased by
            // the curve and then clamped.
            if(iconTranslateTo <= mLeftIconBoundary && iconTranslateTo > mInitXIcon) {
                ViewHelper.setX(mQuickBalanceIcon, iconTranslateTo);
                ViewHelper.setX(mSlideToSetupQuickBalanceTextView, x - mXHorizontalOffsetText);
                // The hit rect was taken before this move, so the fade lags one event behind the
                // icon's new position.
                float alpha = (mQuickBalanceIconRect.right / mRightIconBoundary);
                float outValue = TransparentToFull.getBezier(alpha);
                ViewHelper.setAlpha(mSlideToSetupQuickBalanceTextView, alphaCheck(outValue));
            } else if(iconTranslateTo >= mLeftIconBoundary){
                    ViewHelper.setX(mQuickBalanceIcon, mLeftIconBoundary);
                    ViewHelper.setX(mSlideToSetupQuickBalanceTextView, mLeftIconBoundary - mSlideToSetupQuickBalanceTextView.getWidth());
            } else if (iconTranslateTo < mInitXIcon) {
                ViewHelper.setX(mQuickBalanceIcon, mInitXIcon);
                ViewHelper.setX(mSlideToSetupQuickBalanceTextView, mLeftTextBoundary);

            }

            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            // A release counts as the end of a drag only if the press began near the icon.
            boolean wasDragging = mState != State.DOWN_PENDING;
            mState = State.DOWN_PENDING;
            // A release that ends a drag counts as completed when the icon's left edge is within
            // BOUNDS_ADJUSTMENT raw pixels of mLeftIconBoundary. With a boundary of 920, any left
            // edge of 900 or more closes out and runs the end listener; anything less only bounces
            // back.
            runReturnToCenterAnimation(wasDragging && x - mXHorizontalOffsetIcon >= (mLeftIconBoundary - BOUNDS_ADJUSTMENT));
            // Lets the parent intercept touches again once the gesture is over.
            requestDisallowInterceptTouchEvent(false);
            return true;

        }

        // Every other event is consumed too, so this view keeps getting the events of a gesture
        // even when its press missed the icon.
        return true;
    }

    //Used for boundary fix
    public final int BOUNDS_ADJUSTMENT = 20;

    /**
     * Posted by mCloseQuickBalance so that the recapture runs on a later pass of the main queue.
     */
    public Runnable resetLayout = new Runnable() {
        @Override
        public void run() {
            resetLayoutInstance();
        }
    };

    /**
     * Needs a measured width, which is why onLayout calls it; before layout, getWidth returns 0
     * and both icon boundaries would come out at zero or below.
     */
    private void resetLayoutInstance() {
        getViews();
        ViewHelper.setAlpha(mSlideToSetupQuickBalanceTextView,0);
        mQuickBalanceMasterEnabledDisabled.setDisplayedChild(Preferences.sInstance.isQuickBalanceSettingsEnabled() ? QUICK_BALANCE_ENABLED : QUICK_BALANCE_DISABLED);
        // Takes the home positions from where the views are now, so the views must be at rest when
        // this runs.
        mInitXIcon = ViewHelper.getX(mQuickBalanceIcon);
        mInitXText = ViewHelper.getX(mSlideToSetupQuickBalanceTextView);
        mRightIconBoundary = getWidth()  - mTimeStamp.getPaddingRight();
        mLeftIconBoundary = getWidth() - mTimeStamp.getPaddingRight() - mQuickBalanceIcon.getWidth();
        mLeftTextBoundary = mInitXText;
    }

    /**
     * Clearing the decimal text makes isServiceRunning false again, as long as the progress bar is
     * not showing, and that re-enables touches.
     */
    private void resetWidgetPostSwipe(){
        mQuickNormalBalanceDecimal.setText("");
        ViewHelper.setX(mQuickBalanceIcon, mInitXIcon);
        ViewHelper.setX(mSlideToSetupQuickBalanceTextView, mInitXText);
    }

    /**
     * The first layout pass is the earliest moment the widths that resetLayoutInstance needs are
     * known.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!mIsLayedOut) {
            mIsLayedOut = true;
            resetLayoutInstance();

            // A zero-delay post runs the hint on a later pass of the main queue, after this layout
            // call returns.
            if (Preferences.sInstance.shouldQuickBalanceAnimationPlay()) {
                mHandler.postDelayed(mHintAnimationRunnable, 0);
            }
            showBalanceIfAvailable();
        }
    }

    /**
     * Removes this instance's named runnables so none of them touches the views after detach.
     */
    @Override
    public void onDetachedFromWindow() {
        mHandler.removeCallbacks(mCloseQuickBalance);
        mHandler.removeCallbacks(mHintAnimationRunnable);
        mHandler.removeCallbacks(resetLayout);
        super.onDetachedFromWindow();
    }

    /**
     * Shows a response restored before the first layout; with none saved, nothing changes.
     */
    private void showBalanceIfAvailable() {
        if(mSavedQuickBalanceResponse == null){
            return;
        }
        processQuickBalanceResponseSuccess(mSavedQuickBalanceResponse);
    }

    /**
     * Disables the widget at once and updates the stored token state 1250 ms later: code "401004"
     * marks the token expired, any other code, null included, deletes it, and both turn quick
     * balance off.
     */
    public void processQuickBalanceResponseErrors(final String errorCode) {
        mQuickBalanceMasterEnabledDisabled.setDisplayedChild(QUICK_BALANCE_DISABLED);
        // This anonymous runnable is not one of the named ones that onDetachedFromWindow removes,
        // so it still runs after detach.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (errorCode != null && errorCode.equals("401004")) {
                    Preferences.sInstance.setDTokenExpired(true);
                } else {
                    Preferences.sInstance.deleteDToken();
                }
                Preferences.sInstance.setQuickBalance(false);
            }
        }, 1250);
    }

    /**
     * Saves the response, fills the amount, decimal, currency and timestamp views, opens the panel
     * and posts its close 5000 ms later.
     */
    public void processQuickBalanceResponseSuccess(GetQuickBalanceResponse response) {
        mSavedQuickBalanceResponse = response;
        mAvailableBalanceTextView.setText(R.string.available_balance);
        // The balance string goes through a double before becoming a BigDecimal; a string that is
        // not a number throws NumberFormatException here.
        BigDecimal val = BigDecimal.valueOf(Double.parseDouble(response.AccountData.Balance.AvailableBalance));
        mAmount.setText(CurrencyUtils.getNumberDisplayNoDecimal(val));
        mQuickNormalBalanceDecimal.setText(CurrencyUtils.getDecimalValueAsString(val));
        mQuickBalanceCurrency.setText(CurrencyUtils.getCurrencySymbol());
        // For a balance below zero the currency text becomes "-" followed by the symbol.
        if (val.compareTo(BigDecimal.ZERO) < 0) {
            mQuickBalanceCurrency.setText(new StringBuilder("-").append(CurrencyUtils.getCurrencySymbol()).toString());
        }
        // BalanceDate is parsed as epoch milliseconds and formatted twice, giving text like "Mar
        // 05 2021 at 3:07 PM".
        String formatedDate = DateTimeUtils.formatDateMiliSecondsDefaultTimeZone(Long.parseLong(response.AccountData.Balance.BalanceDate), "MMM dd yyyy");
        String formatedTime = DateTimeUtils.formatDateMiliSecondsDefaultTimeZone(Long.parseLong(response.AccountData.Balance.BalanceDate), "h:mm a");
        mTimeStamp.setText(formatedDate + " at " + formatedTime);
        mQuickBalanceSlideFunction.setDisplayedChild(QUICK_BALANCE_OPENED);
        mHandler.postDelayed(mCloseQuickBalance, 5000);
    }

    /**
     * Does what resetLayoutInstance does, without looking up the views again, and also closes the
     * slide panel and clears the attempt flag.
     */
    public void resetQB(){
            ViewHelper.setAlpha(mSlideToSetupQuickBalanceTextView, 0);
            mQuickBalanceSlideFunction.setDisplayedChild(QUICK_BALANCE_CLOSED);
            mAttemptToEnableQuickBalance = false;
            mQuickBalanceMasterEnabledDisabled.setDisplayedChild(Preferences.sInstance.isQuickBalanceSettingsEnabled() ? QUICK_BALANCE_ENABLED : QUICK_BALANCE_DISABLED);
            mInitXIcon = ViewHelper.getX(mQuickBalanceIcon);
            mInitXText = ViewHelper.getX(mSlideToSetupQuickBalanceTextView);
            mRightIconBoundary = getWidth()  - mTimeStamp.getPaddingRight();
            mLeftIconBoundary = getWidth() - mTimeStamp.getPaddingRight() - mQuickBalanceIcon.getWidth();
            mLeftTextBoundary = mInitXText;
    }

    /**
     * Reads the values written by save from a nested bundle under "QUICK_BALANCE_SAVED_BUNDLE" and
     * returns quietly if either bundle is missing.
     */
    public void restore(Bundle savedInstanceState){
        if (savedInstanceState == null) {
            return;
        }
        Bundle savedQuickBalanceInfo = savedInstanceState.getBundle("QUICK_BALANCE_SAVED_BUNDLE");
        if (savedQuickBalanceInfo == null) {
            return;
        }
        mSetupQuickBlanceTextView = (TypefaceTextView) findViewById(R.id.slide_to_setup_quick_balance_info);
        mQuickBalanceSlideFunction = (ViewAnimator) findViewById(R.id.quick_balance_slide_function);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar_quick_balance);
        // If this runs before the first layout, onLayout's showBalanceIfAvailable then redisplays
        // the restored response.
        mQuickBalanceSlideFunction.setDisplayedChild(savedQuickBalanceInfo.getInt(QUICK_BALANCE_OPENED_STATE));
        mSavedQuickBalanceResponse = savedQuickBalanceInfo.getParcelable(QUICK_BALANCE_SAVED_RESPONSE);
        mAttemptToEnableQuickBalance = savedQuickBalanceInfo.getBoolean(QUICK_BALANCE_SAVED_ATTEMPT_TO_ENABLE);
        mQuickBalanceIcon = (ImageView) findViewById(R.id.quickbalance_icon);
    }

    /**
     * Packs the saved response, the slide panel's current child and the attempt flag; restore
     * expects this bundle nested under "QUICK_BALANCE_SAVED_BUNDLE".
     */
    public Bundle save(){
        Bundle outState = new Bundle();
        outState.putParcelable(QUICK_BALANCE_SAVED_RESPONSE, mSavedQuickBalanceResponse);
        // With no slide panel yet, the state is stored as closed.
        outState.putInt(QUICK_BALANCE_OPENED_STATE, mQuickBalanceSlideFunction == null ? QUICK_BALANCE_CLOSED : mQuickBalanceSlideFunction.getDisplayedChild());
        outState.putBoolean(QUICK_BALANCE_SAVED_ATTEMPT_TO_ENABLE, mAttemptToEnableQuickBalance);
        return outState;
    }

    /**
     * One callback, onQuickBalanceClicked, named like the activity method called when a completed
     * swipe finds the setting enabled.
     */
    public interface QuickBalanceListener{
        void onQuickBalanceClicked();
    }

    /**
     * Undoes the visibility changes from a completed swipe: the progress bar goes away and the
     * icon and hint text come back.
     */
    public void resetVisibility() {
        mProgressBar.setVisibility(GONE);
        mQuickBalanceIcon.setVisibility(VISIBLE);
        mSlideToSetupQuickBalanceTextView.setVisibility(VISIBLE);
    }
}
