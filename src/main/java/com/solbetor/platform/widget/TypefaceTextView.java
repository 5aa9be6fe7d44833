/*
 * A text view that applies the XML font attribute, makes clickable spans respond to taps, pulses
 * on click, and can slide itself shut or open. It registers itself as its own TextWatcher and its
 * own click listener, holding the caller's watcher and click listener as single delegates that it
 * forwards to. collapse and expand each build a height animator from a fresh measurement and pair
 * it with an alpha fade. Two flags ignore repeated calls while an animation is running.
 */
package com.solbetor.platform.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.solbetor.platform.utils.TypefaceUtils;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * A custom {@link TextView} which applies the custom font provided within an assets folder,
 * makes its clickable spans work as links and can collapse or expand with an animation.
 */
public class TypefaceTextView extends TextView
        implements View.OnClickListener, TextWatcher {

    /**
     * The shared click-pulse set; its listener calls the delegate when a pulse ends.
     */
    public AnimatorSet animation;
    public View.OnClickListener mDelegateClickListener;
    /**
     * Only one delegate watcher is kept, and each later addTextChangedListener call replaces it.
     */
    public TextWatcher mDelegateTextWatcher;
    /**
     * Stays false until the constructor's addTextChangedListener(this) call, which is the only
     * call that reaches super.
     */
    public boolean mIsTextWatcherInitialized = false;
    /**
     * Set in the animator's start callback and cleared on end, which keeps collapse from
     * restarting mid-animation; mIsExpanding plays the same role for expand.
     */
    public boolean mIsCollapsing = false;
    public boolean mIsExpanding = false;

    /**
     * Collapse/expand animation directions
     */
    public enum CollapseExpand {
        COLLAPSE, EXPAND
    }

    /**
     * Creates a TypefaceTextView.
     *
     * @param context Context
     */
    public TypefaceTextView(Context context) {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Constructor.
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        addTextChangedListener(this);
        /** Set Font Style */
        TypefaceUtils.setTypefaceAttribute(context, this, attrs);

        this.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        setupAnimation();
    }

    public void collapse() {

        // Dont collapse if already collapsed
        if (getVisibility() == View.GONE) {
            return;
        }

        // if is animating, do nothing
        if (mIsCollapsing) {
            return;
        }

        // Animates the height from the measured content height to 0 while fading alpha from 1 to
        // 0, both over 350 ms.
        ValueAnimator collapse = toggleCollapseExpand(CollapseExpand.COLLAPSE);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", new float[]{1f, 0f});
        alphaAnim.setDuration(350L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(collapse, alphaAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsCollapsing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsCollapsing = false;

                // GONE removes the view from layout; expand checks only for VISIBLE, so it starts
                // from this state.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animatorSet.start();
    }

    public void expand() {
        // don't expand if already expanded
        if (getVisibility() == VISIBLE) {
            return;
        }

        // if is animating, do nothing
        if (mIsExpanding) {
            return;
        }

        // Made visible before measuring and animating so that the height updates show on screen.
        setVisibility(VISIBLE);
        ValueAnimator expand = toggleCollapseExpand(CollapseExpand.EXPAND);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", new float[]{0f, 1f});
        alpha.setDuration(350L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(expand, alpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsExpanding = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsExpanding = false;

                // After expansion, reset back to wrap
                ViewGroup.LayoutParams params = getLayoutParams();
                // The animator left a fixed pixel height; WRAP_CONTENT lets later text changes
                // resize the view.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animatorSet.start();
    }

    private ValueAnimator toggleCollapseExpand(CollapseExpand toggle) {
        // The width is fixed to the parent's width and the height left unspecified, so the
        // measured height is the full content height at that width; the parent must be a View.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                      View.MeasureSpec.UNSPECIFIED);

        measure(widthSpec, heightSpec);
        final int measuredHeight = getMeasuredHeight();

        final ViewGroup.LayoutParams params = getLayoutParams();
        ValueAnimator slidingAnim = new ValueAnimator();
        switch (toggle) {
            case COLLAPSE:
                // Example: with a measured height of 120 px, collapse runs 120 to 0 and expand
                // runs 0 to 120.
                slidingAnim.setIntValues(new int[]{measuredHeight, 0});
                break;
            case EXPAND:
                slidingAnim.setIntValues(new int[]{0, measuredHeight});
                break;
        }

        slidingAnim.setDuration(350L);
        slidingAnim.setInterpolator(new DecelerateInterpolator());
        slidingAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each update writes the int from animation.getAnimatedValue() into the shared params and
                // reapplies them to request layout.
                params.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });

        return slidingAnim;
    }

    @Override
    public void onClick(View v) {
        // No pulse and no delegate call when there is no delegate or animation.isRunning() is true.
        if (mDelegateClickListener != null && !animation.isRunning()) {
            // Each axis scales to 97 percent and back; the delegate is called only once this 50 ms
            // pulse ends.
            ObjectAnimator amn1 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 0.97f, 1.0f});
            ObjectAnimator amn2 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 0.97f, 1.0f});
            animation.playTogether(amn1, amn2);
            animation.start();
        }
    }

    private void setupAnimation() {
        animation = new AnimatorSet();
        animation.setDuration(50L);
        animation.start();
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Runs after each pulse, so the click reaches the delegate only after the
                // animation finishes.
                mDelegateClickListener.onClick(TypefaceTextView.this);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The view stays its own click listener and l becomes the delegate; when l is null, taps
        // play no pulse and call nothing.
        super.setOnClickListener(this);
        mDelegateClickListener = l;
    }

    /**
     * Sets the typeface in which the text should be displayed.
     *
     * @param activity   Activity.
     * @param typefaceId asset path of the font.
     */
    public void setTypeface(Activity activity, String typefaceId) {
        // typefaceId is an asset path, resolved through the activity's AssetManager.
        Typeface typeface =
                Typeface.createFromAsset(activity.getAssets(), typefaceId);
        setTypeface(typeface);
    }

    // This will Process Url Span and enable to link on it.
    private void processUrlSpans(Editable s) {
        // Spans are collected from index 0 to length minus 1 of the view's text.
        ClickableSpan[] clickableSpans =
                s.getSpans(0, this.length() - 1, ClickableSpan.class);
        for (ClickableSpan thisSpan : clickableSpans) {
            int urlStart = s.getSpanStart(thisSpan);
            int urlEnd = s.getSpanEnd(thisSpan);
            s.removeSpan(thisSpan);
            // Each span is removed and set again over the same range with flags 0.
            // LinkMovementMethod is installed only when at least one clickable span exists, so
            // plain text keeps its movement method.
            s.setSpan(thisSpan, urlStart, urlEnd, 0);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /*
     * Watcher
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mDelegateTextWatcher != null) {
            mDelegateTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mDelegateTextWatcher != null) {
            mDelegateTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Span processing runs before the delegate sees the change.
        processUrlSpans(s);

        if (mDelegateTextWatcher != null) {
            mDelegateTextWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {

        // The constructor's call passes this and registers it with the framework. Every later call
        // only stores its watcher as the delegate, so the framework notifies only this view.
        if (!mIsTextWatcherInitialized) {
            super.addTextChangedListener(this);
            mIsTextWatcherInitialized = true;
        } else {
            mDelegateTextWatcher = watcher;

        }
    }
}
