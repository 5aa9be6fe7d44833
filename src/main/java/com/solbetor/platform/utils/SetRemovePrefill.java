/*
 * Marks a TypefaceEditText's text as prefilled by painting a theme-chosen background color behind
 * all of it, and later lays a white background span over the whole text.
 */
package com.solbetor.platform.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceEditText;

public class SetRemovePrefill {
    public static void removePrefill(Context context, TypefaceEditText editText) {
        int colorWhite = context.getResources().getColor(R.color.white);
        BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(colorWhite);
        // Adds a white span over the whole current text; the earlier prefill span is not removed
        // from the text.
        editText.getText().setSpan(bgColorSpan, 0, editText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setPrefill(Context context, String text, TypefaceEditText editText) {
        // A null text becomes empty, so the highlight span below covers zero characters.
        if (text == null)
            text = "";
        else
            editText.isEmailPreFilled();
        SpannableString sb = new SpannableString(text);
        BackgroundColorSpan bgColorSpan =
                new BackgroundColorSpan(context.getResources()
                        .getColor(AttrUtils.getAttributeResourceID(context, R.attr.PrefillColor)));
        // INCLUSIVE_INCLUSIVE makes characters typed at either end of the prefilled text join the
        // highlighted span.
        sb.setSpan(bgColorSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        editText.setText(sb);
    }
}
