package com.solbetor.platform.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;

import com.solbetor.platform.utils.TypefaceUtils;

/**
 * A custom {@link EditText} which applies the custom font provided within an assets folder.
 */
public class TypefaceEditText extends EditText {

    /**
     * When true, touches are consumed, the field takes no focus (so no key input) and
     * getDefaultEditable reports false.
     */
    public boolean disabled = false;

    public boolean isEmailPreFilled = false;


    public TypefaceEditText(Context context) {
        this(context, null);
    }

    public TypefaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TypefaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /** Set Font Style */
        TypefaceUtils.setTypefaceAttribute(context, this, attrs);
    }

    /**
     * Marks the email as pre-filled.
     */
    public void isEmailPreFilled(){
        // Only sets the flag. This class never reads or clears it.
        isEmailPreFilled = true;
    }

    public void disable(){
        disabled = true;
        setFocusable(false);
    }

    public void enable(){
        disabled = false;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean getDefaultEditable() {
        return !disabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disabled) {
            // Touches are consumed before EditText handles them, so taps neither move the caret
            // nor focus the field.
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Disables long-press selection and the copy/paste action mode.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void disableCopyPaste() {
        // setTextIsSelectable and the action-mode callback need API 11, hence the target
        // annotation.
        setLongClickable(false);

        setTextIsSelectable(false);

        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so the copy/paste toolbar never
                // appears.
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });
    }
}
