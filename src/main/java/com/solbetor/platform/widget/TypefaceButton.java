/*
 * A button that applies the font attribute from XML and, on each click, disables itself for 500 ms
 * and plays a brief scale pulse. setOnClickListener keeps the caller's listener as a delegate and
 * registers the button itself, so every tap goes through onClick. onClick calls onButtonClicked
 * and then starts the shared AnimatorSet, and the delegate runs from that set's onAnimationStart
 * callback.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import com.solbetor.platform.utils.TypefaceUtils;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * A custom {@link Button} which applies the custom font provided within an assets folder and
 * plays a short scale animation when clicked.
 */
public class TypefaceButton extends Button implements View.OnClickListener {

    /**
     * A single AnimatorSet is reused for every pulse, and the listener added once in
     * setupAnimation is what calls the delegate.
     */
    public AnimatorSet animation;
    public View.OnClickListener mDelegateClickListener;
    /**
     * Bound to the main looper so the re-enable runs on the UI thread.
     */
    public Handler mHandler =new Handler(Looper.getMainLooper());

    /**
     * Creates a TypeFaceButton.
     *
     * @param context Context
     */
    public TypefaceButton(Context context) {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public TypefaceButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    /**
     * Constructor.
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public TypefaceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypefaceUtils.setTypefaceAttribute(context, this, attrs);
        // setFlags replaces all paint flags with anti-aliasing, linear text and subpixel text.
        this.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        setupAnimation();
    }

    private void setEnableButton(){
        setEnabled(true);
    }

    private void setupAnimation() {
        animation = new AnimatorSet();
        // The 50 ms set duration applies to each child animator passed to playTogether later.
        animation.setDuration(50L);
        animation.start();
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                mDelegateClickListener.onClick(TypefaceButton.this);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void onButtonClicked(){
        // Blocks further taps for 500 ms, after which setEnableButton turns the button back on.
        setEnabled(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setEnableButton();
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        onButtonClicked();
        // When animation.isRunning() returns true, no pulse starts and the delegate is not called for this
        // tap.
        if (mDelegateClickListener != null && !animation.isRunning()) {
            // Each axis scales 1.0 to 0.95 and back, so the button briefly shrinks by 5 percent.
            ObjectAnimator amn1 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 0.95f, 1.0f});
            ObjectAnimator amn2 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 0.95f, 1.0f});
            animation.playTogether(amn1,amn2);
            animation.start();
        }

    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The button registers itself rather than l, so every click takes the disable-and-pulse
        // path. l is only stored; when it is null, a click still disables the button but plays no
        // pulse.
        super.setOnClickListener(this);
        mDelegateClickListener = l;
    }
}
