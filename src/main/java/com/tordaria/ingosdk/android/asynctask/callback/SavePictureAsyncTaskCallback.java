/*
 * Callback for a picture-saving task: it shows a progress message, then receives whether the save
 * succeeded.
 */
package com.tordaria.ingosdk.android.asynctask.callback;

public interface SavePictureAsyncTaskCallback {
    void safeShowProgressDialogForMessageStringResourceId(int messageResourceId);

    void onComplete(Boolean saved);
}
