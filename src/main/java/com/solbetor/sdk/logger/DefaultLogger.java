/*
 * Logger that sends only errors and warnings to Android's log under one fixed tag, while verbose,
 * debug and info messages are discarded.
 */
package com.solbetor.sdk.logger;

import android.util.Log;

public class DefaultLogger implements ILogger {

    /**
     * Shared tag, so every SDK log line can be filtered by a single value.
     */
    public static final String TAG = "Serve-SDK";

    @Override
    public void v(String message) {

    }

    @Override
    public void e(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void d(String message) {

    }

    @Override
    public void i(String message) {

    }

    @Override
    public void w(String message) {
        Log.w(TAG, message);
    }
}
