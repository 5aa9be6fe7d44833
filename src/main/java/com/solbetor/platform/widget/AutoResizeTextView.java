/*
 * A TypefaceTextView that fits its text on one line by lowering the text size. Whenever it is
 * measured, its width changes or its text changes, refitText measures the text with the view's
 * paint against the width minus left and right padding. It drops the size from maxTextSize in 1 px
 * steps, stopping once the text fits or minTextSize is hit. The starting text size becomes the
 * maximum, with 30 px used if that size is not positive, and 2 px is the floor.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoResizeTextView extends TypefaceTextView {

    public float    maxTextSize;
    public float    minTextSize;

    public AutoResizeTextView(Context context)
    {
        super(context);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        // The value is in pixels, the same unit refitText applies with COMPLEX_UNIT_PX.
        maxTextSize = getTextSize();
        if (maxTextSize <= 0)
        {
            maxTextSize = 30;
        }

        minTextSize = 2;
    }

    private void refitText(String text, int textWidth)
    {
        // A view that has not been laid out has no width to fit into, so the size is left
        // untouched.
        if (textWidth <= 0)
        {
            return;
        }

        int targetWidth = textWidth - this.getPaddingLeft() -
                this.getPaddingRight();
        // Resetting to the maximum first lets shorter text regain a larger size instead of staying
        // shrunk.
        float size = maxTextSize;
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        // Shrink one pixel at a time until the text fits or the minimum is reached
        while (size > minTextSize && this.getPaint().measureText(text) > targetWidth)
        {
            size -= 1;
            // For example, with a maximum of 30 and a minimum of 2, text that overflows at every
            // size ends at 2 px. The break skips setTextSize, so the line after the loop applies
            // it.
            if (size <= minTextSize)
            {
                size = minTextSize;
                break;
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public float getMaxTextSize()
    {
        return maxTextSize;
    }

    public float getMinTextSize()
    {
        return minTextSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec's size is the space the parent offers, which may be larger than the final
        // measured width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        refitText(this.getText().toString(), width);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH)
    {
        // Height changes are ignored because they do not change whether one line fits
        // horizontally.
        if (w != oldW)
        {
            refitText(this.getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int after)
    {
        // Uses the current width, which is 0 before layout, so early calls return without
        // resizing.
        refitText(text.toString(), this.getWidth());
    }

    /**
     * The new value takes effect on the next refit, not immediately.
     */
    public void setMaxTextSize(int maxTextSize)
    {
        this.maxTextSize = maxTextSize;
    }

    public void setMinTextSize(int minTextSize)
    {
        this.minTextSize = minTextSize;
    }

}
