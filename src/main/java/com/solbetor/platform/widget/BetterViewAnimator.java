package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;

/**
 * FrameLayout that shows exactly one child at a time. It can play an optional Animator on the
 * entering and leaving children.
 */
public class BetterViewAnimator extends FrameLayout {
    /**
     * The index of the child that is to be displayed.
     */
    public int mWhichChild = 0;
    public Animator mInAnimation;
    public Animator mOutAnimation;

    /**
     * Creates a new empty BetterViewAnimator.
     *
     * @param context the application's environment
     */
    public BetterViewAnimator(Context context) {
        super(context);
        initViewAnimator(context, null);
    }
    /**
     * Creates a new BetterViewAnimator.
     *
     * @param context the application's environment
     * @param attrs the XML attribute set
     */
    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewAnimator(context, attrs);
    }

    /**
     * Hidden children are GONE. Measuring them anyway keeps the layout's size from changing when
     * the displayed child switches.
     */
    private void initViewAnimator(Context context, AttributeSet attrs) {
        // Measure all children, including the hidden ones
        setMeasureAllChildren(true);
    }

    /**
     * Adds the child, keeping only the first child visible initially. If the child is inserted at or
     * before the displayed index, the displayed index is moved so the same child stays shown.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Show first child to avoid seeing empty view animator if there are more than 1 child
        if (getChildCount() == 1) {
            child.setVisibility(View.VISIBLE);
        } else {
            child.setVisibility(View.GONE);
        }

        // An index of -1 (append) never shifts the selection. Example: showing 2, inserting at 1
        // moves the selection to 3, the same view. Inserting the first child at 0 asks for 1,
        // which wraps back to 0.
        if (index >= 0 && mWhichChild >= index) {
            setDisplayedChild(mWhichChild + 1);
        }
    }

    /**
     * Returns the index of the currently displayed child.
     *
     * @return displayed child index
     */

    public int getDisplayedChild() {
        return mWhichChild;
    }

    /**
     * Returns the current animation used to animate a View that enters the screen.
     *
     * @return Animator
     * @see #setInAnimation(Animator)
     */
    public Animator getInAnimation() {
        return mInAnimation;
    }

    /**
     * Returns the current animation used to animate a View that exit the screen.
     *
     * @return Animator
     * @see #setOutAnimation(Animator)
     */
    public Animator getOutAnimation() {
        return mOutAnimation;
    }

    /**
     * Removes all views from the ViewAnimator. Calling this method will also reset the current child
     * index (as <code>mWhichChild = 0</code>) to 0
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        mWhichChild = 0;
    }


    /**
     * A view that is not a child is ignored.
     */
    @Override
    public void removeView(View view) {
        final int index = indexOfChild(view);
        if (index >= 0) {
            removeViewAt(index);
            if (getChildCount() == 0) {
                mWhichChild = 0;
            } else if (index < mWhichChild) {
                mWhichChild--;
            } else if (index == mWhichChild) {
                setDisplayedChild(mWhichChild);
            }
        }
    }


    /**
     * Reset all the layout into the initial state, including animator, current child and elements
     * transformation props.
     */
    public void reset() {
        // Requires at least two children, since children 0 and 1 are accessed directly. The
        // animations are cleared first so the switch to child 0 happens without animating.
        mInAnimation = null;
        mOutAnimation = null;
        setDisplayedChild(0);
        getChildAt(0).setTranslationY(0);
        getChildAt(0).setAlpha(1);
        getChildAt(1).setTranslationY(0);
        getChildAt(1).setAlpha(1);
    }

    /**
     * Sets which child view will be displayed.
     *
     */

    public void setDisplayedChild(int whichChild) {
        // Out-of-range indexes wrap around. With 3 children, 3 becomes 0 and -1 becomes 2, which
        // makes showNext and showPrevious cycle. With no children, a negative index leaves -1 and
        // nothing is shown.
        mWhichChild = whichChild;

        if (whichChild >= getChildCount()) {
            mWhichChild = 0;
        } else if (whichChild < 0) {
            mWhichChild = getChildCount() - 1;
        }

        // Checked before showOnly, because hiding the focused child drops its focus.
        boolean hasFocus = getFocusedChild() != null;
        // This will clear old focus if we had it
        showOnly(mWhichChild);
        if (hasFocus) {
            // Try to retake focus if we had it
            requestFocus(FOCUS_FORWARD);
        }
    }

    /**
     * Sets which animation will be used when a View enters.
     *
     * @param inAnimation the animation
     */
    public void setInAnimation(Animator inAnimation) {
        mInAnimation = inAnimation;
    }

    /**
     * Sets which animation will be used when a View exits.
     *
     * @param outAnimation the animation
     */
    public void setOutAnimation(Animator outAnimation) {
        mOutAnimation = outAnimation;
    }

    /**
     * Shows only the next child.
     */

    public void showNext() {
        // Past the last child this wraps to the first.
        setDisplayedChild(mWhichChild + 1);
    }

    /**
     * Make sure that the child specified at the parameter is the only that is visible. All other children
     * views will have their visibility set to GONE.
     *
     * @param childIndex The child to be shown
     */
    public void showOnly(int childIndex) {
        // The chosen child is made VISIBLE even when an in-animation is set. With an
        // out-animation, other children become GONE only when it ends, so they may briefly overlap
        // the new one.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i == childIndex) {
                if (mInAnimation != null) {
                    mInAnimation.setTarget(child);
                    mInAnimation.start();
                }
                child.setVisibility(View.VISIBLE);
            } else {
                if (mOutAnimation != null) {
                    mOutAnimation.setTarget(child);
                    mOutAnimation.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animation.removeListener(this);
                            if (child != getChildAt(mWhichChild)) {
                                child.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    mOutAnimation.start();
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Shows the previous child.
     */

    public void showPrevious() {
        // Before the first child this wraps to the last.
        setDisplayedChild(mWhichChild - 1);
    }
}
