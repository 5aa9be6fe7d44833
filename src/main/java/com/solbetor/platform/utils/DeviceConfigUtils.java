package com.solbetor.platform.utils;

import android.os.Build;

public class DeviceConfigUtils {

    /**
     * Checks if android version is M, N or O.
     *
     * @return if android version is at least M and below P
     */
    public static Boolean isAndroidVersionMNO() {
        // True for API 23 up to and including 27.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /**
     * Checks if android version is P or higher.
     *
     * @return if android version is P or higher
     */
    public static Boolean isAndroidVersionPieAndAbove() {
        // True for API 28 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
