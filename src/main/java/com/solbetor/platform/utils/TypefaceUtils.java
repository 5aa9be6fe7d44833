/*
 * Applies the font named by a view's XML attribute to a TextView, loading each font asset once and
 * reusing it through a shared static cache keyed by asset path.
 */
package com.solbetor.platform.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solbetor.platform.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceUtils {
    /**
     * Shared by every call, and nothing here removes entries, so each distinct path is loaded from
     * assets only once.
     */
    public static Map<String, Typeface> CACHED_TYPEFACES = new HashMap<>();

    public static void setTypefaceAttribute(Context context, TextView textView, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypeFactWidget);
        if (typedArray == null) return;
        // first attribute of the TypeFactWidget styleable holds the asset path of the font
        String typefacePath = typedArray.getString(0);
        // A view without the attribute keeps its current typeface, and the typed array is still
        // recycled.
        if (typefacePath != null) {
            Typeface typeface;
            if(CACHED_TYPEFACES.containsKey(typefacePath)) {
                typeface = CACHED_TYPEFACES.get(typefacePath);
            } else {
                typeface = Typeface.createFromAsset(context.getAssets(), typefacePath);
                CACHED_TYPEFACES.put(typefacePath, typeface);
            }
            textView.setTypeface(typeface);
            textView.getPaint().setStyle(Paint.Style.FILL);
        }
        // The typed array is returned for reuse here and must not be read afterwards.
        typedArray.recycle();
    }
}
