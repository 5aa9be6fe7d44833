/*
 * An EditText that shrinks its text size so the current text fits on one line within the view
 * width minus horizontal padding. refitText resets the size to maxTextSize and steps it down one
 * pixel at a time until the paint measures the text as fitting, or minTextSize is reached. It runs
 * on measure, on a width change and on every text change. init takes the size set by XML or theme
 * as the maximum, falling back to 30, with 2 as the minimum.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

public class AutoResizeEditText extends EditText {

    public float    maxTextSize;
    public float    minTextSize;

    public AutoResizeEditText(Context context)
    {
        super(context);
        init();
    }

    public AutoResizeEditText(Context context, AttributeSet attrs)
    {
        // Passing editTextStyle as the default style attribute keeps the standard EditText look
        // when inflated from XML.
        super(context, attrs, android.R.attr.editTextStyle);
        init();
    }

    public AutoResizeEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        // getTextSize reports pixels, so both limits are in pixels, matching the COMPLEX_UNIT_PX
        // calls below.
        maxTextSize = getTextSize();
        if (maxTextSize <= 0)
        {
            maxTextSize = 30;
        }

        minTextSize = 2;
    }

    private void refitText(String text, int textWidth)
    {
        // Before layout the width is 0 or less, so sizing is skipped and the current size stays.
        if (textWidth <= 0)
        {
            return;
        }

        // For example, a width of 300 with 16 px of padding on each side gives a target of 268.
        int targetWidth = textWidth - this.getPaddingLeft() -
                this.getPaddingRight();
        float size = maxTextSize;
        // Each refit starts again from the maximum, so the text grows back when it gets shorter.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        // Shrink one pixel at a time until the text fits or the minimum is reached
        while (size > minTextSize && this.getPaint().measureText(text) > targetWidth)
        {
            size -= 1;
            // With the minimum at 2, if the text still overflows at 3 px the size becomes 2 and
            // the loop breaks without measuring again.
            if (size <= minTextSize)
            {
                size = minTextSize;
                break;
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }

        // Applies the final size. On the break path the clamped minimum has not been set yet.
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

        // Uses the width offered by the parent's spec, not the measured width.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        refitText(this.getText().toString(), width);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH)
    {
        // Only width changes refit, since height does not affect horizontal fit.
        if (w != oldW)
        {
            refitText(this.getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after)
    {
        // getWidth() is 0 until layout, so text changes that arrive earlier, including any during
        // construction, return early.
        refitText(text.toString(), this.getWidth());
    }

    /**
     * Takes whole pixels and does not refit at once. The new limit applies at the next measure,
     * width change or text change.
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
