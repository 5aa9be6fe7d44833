package com.solbetor.platform.util

import android.app.Activity
import android.os.Build

object PixelUtils {
    /** 1 when the system draws the app edge to edge (Android 15 and later), else 0. */
    fun isEdgeToEdgeEnabled(activity: Activity): Int = if (Build.VERSION.SDK_INT >= 35) 1 else 0
}
