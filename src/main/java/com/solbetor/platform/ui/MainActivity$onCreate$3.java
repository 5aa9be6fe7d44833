package com.solbetor.platform.ui;

import android.util.Log;

/** What MainActivityAdobeCallback runs once Adobe's extensions are registered. */
final class MainActivity$onCreate$3 {
    private MainActivity$onCreate$3() {
    }

    static void logSdkInitialized(Object result) {
        Log.d("MainActivity", "Adobe Experience Platform Mobile SDK is initialized");
    }
}
