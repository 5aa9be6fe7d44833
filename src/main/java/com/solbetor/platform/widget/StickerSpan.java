/*
 * Draws a bitmap as an inline text span, with super(1) selecting ALIGN_BASELINE. setBitmap builds
 * the BitmapDrawable and sizes its bounds, getDrawable hands that same object to the span
 * machinery, and draw positions it against the line.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class StickerSpan extends DynamicDrawableSpan {

    public Drawable mDrawable;

    public StickerSpan(Context context, Bitmap bitmap) {
        super(1);
        setBitmap(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = mDrawable;
        canvas.save();
        // Puts the drawable's bottom on the line bottom. Example: bottom 100 with bounds bottom 40
        // gives transY 60; under baseline alignment, if the text holds a letter or digit, a
        // descent of 8 lifts it to 52.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            for (int i = 0, length = text.length(); i < length; i++) {
                if (Character.isLetterOrDigit(text.charAt(i))) {
                    transY -= paint.getFontMetricsInt().descent;
                    break;
                }
            }
        }

        canvas.translate(x, transY);

        b.draw(canvas);
        canvas.restore();

    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setBitmap(Context context, Bitmap bitmap) {
        mDrawable = new BitmapDrawable(context.getResources(), bitmap);
        int width = mDrawable.getIntrinsicWidth();
        int height = mDrawable.getIntrinsicHeight();
        // Bounds take the bitmap's intrinsic size, with any value below zero clamped to 0.
        mDrawable.setBounds(0, 0, width > 0 ? width : 0, height > 0 ? height : 0);
    }
}
