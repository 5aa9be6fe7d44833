package com.tordaria.ingosdk.android.asynctask.callback;

import android.app.Activity;

public interface ExtractZipFileAsyncTaskCallback {
    void safeShowProgressDialogForMessageStringResourceId(int messageResourceId);

    Activity getActivity();

    /** Gets the directory the files were expanded into, the error text, or null. */
    void onComplete(String result);
}
