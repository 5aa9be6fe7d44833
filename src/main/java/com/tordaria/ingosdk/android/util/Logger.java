/*
 * Thin wrapper over android.util.Log that tags each message with the simple name of the class it
 * was made for.
 */
package com.tordaria.ingosdk.android.util;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(Class<?> type) {
        tag = type.getSimpleName();
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
