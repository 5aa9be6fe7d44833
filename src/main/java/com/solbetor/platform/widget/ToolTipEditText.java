/*
 * An edit field whose compound drawable opens a modal alert showing the dialog title and tip image
 * inherited from CompoundDrawableEditText. Taps on the text and focus changes are left as no-ops.
 * The two constructors differ in that the XML path also sets a rounded-corner background.
 */
package com.solbetor.platform.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.dialogutils.DialogHelper;

/**
 * This is a subclass of {@link CompoundDrawableEditText} which shows the dialog's image and title
 * as a tool tip when the drawable is pressed.
 */
public class ToolTipEditText extends CompoundDrawableEditText {

    public Context mContext;

    public ToolTipEditText(Context context, int dialogImage, int dialogTitleResId,
            String drawableEndId) {
        super(context, dialogImage, dialogTitleResId, drawableEndId);
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public ToolTipEditText(Context context, AttributeSet attr) {
        super(context, attr);
        mContext = context;
        // Lollipop added the getDrawable overload that takes a theme; older levels use the
        // one-argument form, and here the theme passed is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackground(context.getResources().getDrawable(R.drawable.rounded_corner, null));
        } else {
            setBackground(context.getResources().getDrawable(R.drawable.rounded_corner));
        }
    }

    @Override
    public void performDrawableClickAction() {
        // Uses the inherited mDialogTitle and mTipImage, with the context saved by the
        // constructor.
        DialogHelper.showModalAlert(mContext, mDialogTitle, mTipImage);
    }

    @Override
    public void performEditViewClickAction() {
        // Not used
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Not used
    }
}
