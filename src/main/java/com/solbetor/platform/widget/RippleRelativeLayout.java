package com.solbetor.platform.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that draws a ring-shaped ripple: a circle of radius mRadius centred at (mDownX,
 * mDownY) with its inner third cut out, filled with a radial gradient. setRadius rebuilds the
 * gradient and redraws, and mAnimation is cancelled when the view is detached.
 */
public class RippleRelativeLayout extends RelativeLayout {

    public Path mPath = new Path();

    public float mRadius;

    public float mDownX;

    public float mDownY;

    public ObjectAnimator mAnimation;

    public Paint mPaint;

    public Path mPath2 = new Path();

    public RippleRelativeLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAlpha(100);
        // A ViewGroup skips onDraw by default, so this flag is needed for the ripple to be drawn.
        setWillNotDraw(false);
    }

    @SuppressLint("NewApi")
    public float getYFraction() {
        final int height = getHeight();
        // Guards against division by zero: with height 400 and translationY 100 the result is
        // 0.25, and with height 0 it is 0.
        if (height == 0) {
            return 0;
        }
        return getTranslationY() / height;
    }

    @Override
    @SuppressLint("NewApi")
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimation != null) {
            mAnimation.cancel();
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {

        canvas.save();
        mPath2.reset();
        mPath2.addCircle(mDownX, mDownY, mRadius, Path.Direction.CW);
        // After these two clips only a ring remains: with radius 90 it spans from 30 to 90 around
        // the touch point.
        canvas.clipPath(mPath2);

        mPath.reset();
        mPath.addCircle(mDownX, mDownY, mRadius/3, Path.Direction.CW);
        canvas.clipPath(mPath, Region.Op.DIFFERENCE);

        canvas.drawCircle(mDownX, mDownY, mRadius, mPaint);
        canvas.restore();
        // The ring is drawn before the layout's own content.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Consuming ACTION_DOWN makes the layout receive the rest of the gesture.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setRadius(final float radius) {
        mRadius = radius;
        if (mRadius > 0) {
            // The gradient is centred on the touch point and reaches 3 times the radius, mirrored
            // beyond that; a radius of 0 or less keeps the previous shader.
            final RadialGradient radialGradient = new RadialGradient(mDownX, mDownY, 3 * mRadius,
                    0, Color.parseColor("#28fffffe"), Shader.TileMode.MIRROR);
            mPaint.setShader(radialGradient);
        }
        invalidate();

    }

    @SuppressLint("NewApi")
    public void setYFraction(final float yFraction) {
        setTranslationY(getHeight() * yFraction);
    }

    public RippleRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
