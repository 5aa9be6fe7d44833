package com.solbetor.platform.utils;

import android.content.Context;
import android.util.TypedValue;

public class PixelUtils {

    public static int dipToPixels(Context context, float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }
}
