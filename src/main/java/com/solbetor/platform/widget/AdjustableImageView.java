/*
 * An ImageView subclass that holds state for matrix-based scaling. That state is two matrices,
 * scale limits, x and y bounds, the drawable's intrinsic size and the view size, all as public
 * fields. Measuring and drawable assignment pass straight through to ImageView, and none of these
 * fields is read or written by the class's own methods apart from their initializers.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdjustableImageView extends ImageView {
    public static final String LOG_TAG = "AdjustableImageView";

    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();

    public float minScale = -1;
    public float maxScale = -1;
    public float oldDist = 1f;

    public float currentScale = 0.0f;
    public float minX = -1;
    public float maxX = 0.0f;
    public float minY = -1.0f;
    public float maxY = 0.0f;

    public int drawableIntrinsicWidth = 0;
    public int drawableIntrinsicHeight = 0;

    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * All three constructors only forward to ImageView, and no extra attributes are read.
     */
    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defaultStyle)
    {
        super(context, attrs, defaultStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The drawable is handed to ImageView first, so getDrawable already returns it when the
        // check below runs.
        super.setImageDrawable(drawable);

        if((drawable != null) && (matrix == null))
        {
        }
    }
}
