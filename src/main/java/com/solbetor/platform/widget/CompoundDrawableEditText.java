package com.solbetor.platform.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An edit text whose end drawable reacts to taps: a tap on it runs performDrawableClickAction,
 * a tap elsewhere performEditViewClickAction.
 */
public abstract class CompoundDrawableEditText extends TypefaceEditText implements View.OnFocusChangeListener {

    public int mTipImage;
    public String mDialogTitle;

    public CompoundDrawableEditText(Context context, int dialogImage, int dialogTitleResId, String drawableEndId) {
        super(context);
        mTipImage = dialogImage;
        mDialogTitle = context.getString(dialogTitleResId);
        int drawableEnd = context.getResources().getIdentifier(drawableEndId, "drawable", context.getPackageName());
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0);
        setOnFocusChangeListener(this);
    }

    public CompoundDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(this);
    }

    public abstract void performDrawableClickAction();

    public abstract void performEditViewClickAction();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (end != null && event.getX() >= getWidth() - getPaddingRight() - end.getIntrinsicWidth()) {
                performDrawableClickAction();
                return true;
            }
            performEditViewClickAction();
        }
        return super.onTouchEvent(event);
    }
}
