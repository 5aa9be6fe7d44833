/*
 * Runs one-time data conversions keyed on a stored conversion number, then records VERSION so
 * later launches skip them.
 */
package com.solbetor.platform.utils;

import android.content.Context;

public class UpdateHelper {

    public static final int VERSION = 2;

    public static void CheckVersionAndRun(Context context) {
        // Only a stored number below 1 triggers the conversion; a stored 1 or 2 skips it, and
        // VERSION is written either way.
        if (Preferences.sInstance.getConversionVersion() < 1) {
            convertSavedSecurityAnswer(context);
        }

        Preferences.sInstance.setConversionVersion(VERSION);
    }

    public static void convertSavedSecurityAnswer(Context context) {
        if (Preferences.sInstance.hasSavedSecurityPhrase()) {
            Preferences.sInstance.setSavedSecurityPhrase(Preferences.sInstance.getSecurityAnswerWithoutEncryption(), context);
        }
    }

}
