package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * Custom image view for simple on click animation.
 *
 */
public class OnClickImageView extends ImageView implements View.OnClickListener {

    /**
     * Delegate click listener for {@link #setOnClickListener}.
     */
    public OnClickListener mDelegateClickListener;

    /**
     * Animation instance for the onclick animation.
     */
    public AnimatorSet animation;

    public OnClickImageView(Context context) {
        super(context);
        // Every constructor calls setupAnimation, so animation is never null in onClick.
        setupAnimation();
    }

    public OnClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimation();
    }

    public OnClickImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupAnimation();
    }

    /**
     * Single entry point for setting up all of the animation parameters and pick up
     * the end animation listener for when the animation finishes.
     */
    private void setupAnimation(){
        animation = new AnimatorSet();

        animation.setDuration(50).start();
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // The delegate listener runs when the animation ends, not at the moment of the
                // tap.
                mDelegateClickListener.onClick(OnClickImageView.this);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
            @Override
            public void onAnimationStart(Animator animation) {
            }});
    }

    /**
     * On click listener that will play animation and then call the OnClickListener event.
     */
    public void onClick(View v) {
        // The tap is ignored when no listener is set or when animation.isRunning() returns true.
        if (mDelegateClickListener != null && !animation.isRunning()) {
            // Scales from 1 to 0.95 and back to 1 on both axes.
            Animator animX = ObjectAnimator.ofFloat(this, "scaleX", 1.f, .95f, 1.f);
            Animator animY = ObjectAnimator.ofFloat(this, "scaleY", 1.f, .95f, 1.f);
            animation.playTogether(animX, animY);
            animation.start();
        }
    }

    /**
     * Sets the {@link View.OnClickListener} that will kick in after the animation plays.
     *
     * @param l      The {@link View.OnClickListener} to associate with the component.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // Registers this view as the real listener, so every click plays the animation first. The
        // given listener is later called from onAnimationEnd.
        super.setOnClickListener(this); // Route clicks through this view's onClick first
        mDelegateClickListener = l;
    }
}
