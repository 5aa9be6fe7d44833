package com.tordaria.ingosdk.android.asynctask;

import android.os.AsyncTask;

import com.tordaria.ingosdk.android.R;
import com.tordaria.ingosdk.android.asynctask.callback.ExtractZipFileAsyncTaskCallback;
import com.tordaria.ingosdk.android.util.ExtractZipFileUtil;
import com.tordaria.ingosdk.android.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Provides a means to perform the unzipping of the extraction zip file in an
 * AsyncTask
 * 
 */
public final class ExtractZipFileAsyncTask extends
        AsyncTask<Object, String, String> {
    /**
     * The java.io.File path to unzip to
     */
    public final String to;
    /**
     * The country parameter value
     */
    public final String country;
    /**
     * If true, will start with new parms expansion
     */
    public final boolean clean;
    /**
     * The callback to call when done
     */
    public final ExtractZipFileAsyncTaskCallback callback;

    /**
     * Constructs an instance of this object
     * 
     * @param to A java.io.File path to unzip to
     * @param country The country parameter value
     * @param clean if true, will start with new parms expansion
     * @param callback The callback to call when done
     */
    public ExtractZipFileAsyncTask(String to, String country,
            boolean clean, ExtractZipFileAsyncTaskCallback callback) {
        this.to = to;
        this.country = country;
        this.clean = clean;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the progress dialog is up before the
        // extraction starts.
        callback.safeShowProgressDialogForMessageStringResourceId(R.string.json_request_default);
    }

    @Override
    public String doInBackground(Object... params) {
        InputStream from = null;
        try {
            // The asset name is the country value plus ".zip". A missing asset throws IOException,
            // which is handled below.
            from = callback.getActivity().getAssets().open(country + ".zip");
            return ExtractZipFileUtil.extract(from, to, country, clean);
        } catch (IOException e) {
            // On failure the exception text is returned in place of a directory. The callback
            // therefore gets a path, this text, or null when extract itself fails.
            return e.toString();
        } finally {
            // Runs on every path. The stream is still null if open failed.
            IOUtils.safeClose(from);
        }
    }

    @Override
    public void onPostExecute(String result) {
        // Runs on the UI thread with whatever doInBackground returned.
        callback.onComplete(result);
    }
}
