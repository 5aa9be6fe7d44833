package com.tordaria.ingosdk.android.asynctask;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.tordaria.ingosdk.android.R;
import com.tordaria.ingosdk.android.asynctask.callback.SavePictureAsyncTaskCallback;
import com.tordaria.ingosdk.android.util.IOUtils;
import com.tordaria.ingosdk.android.util.ImageUtils;
import com.tordaria.ingosdk.android.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Provides a means to save an image to the file system using an AsyncTask.
 * This is used as well as an object to contain the saving pictures logic to
 * have it be usable by other aspects of the app.
 * 
 */
public final class SavePictureAsyncTask extends AsyncTask<Object, Object, Boolean> {
    /**
     * The application Context to use
     */
    public final WeakReference<Context> contextReference;
    /**
     * The raw bytes of the captured (full resolution) image
     */
    public final byte[] capturedImageRawBytes;
    /**
     * The file name to store the image with
     */
    public final String apiFriendlyImageFileName;
    /**
     * The save picture AsyncTask callback
     */
    public final SavePictureAsyncTaskCallback callback;

    /**
     * The class-specific logger
     */
    public static final Logger logger = new Logger(SavePictureAsyncTask.class);

    /**
     * Constructs an instance of this object
     * 
     * @param context The application Context to use
     * @param capturedImageRawBytes The raw bytes of the captured (full
     *            resolution) image
     * @param apiFriendlyImageFileName The file name to store the image with
     * @param callback The save picture AsyncTask callback
     */
    public SavePictureAsyncTask(Context context, byte[] capturedImageRawBytes,
            String apiFriendlyImageFileName, SavePictureAsyncTaskCallback callback) {
        // A weak reference lets the Context be collected while the task runs. get() may then
        // return null.
        this.contextReference = new WeakReference<Context>(context);
        this.capturedImageRawBytes = capturedImageRawBytes;
        this.apiFriendlyImageFileName = apiFriendlyImageFileName;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Shown on the UI thread before the background save starts.
        callback.safeShowProgressDialogForMessageStringResourceId(R.string.take_pictures_saving_message);
    }

    @Override
    public Boolean doInBackground(Object... params) {
        FileOutputStream pictureOutputStream = null;
        try {
            // Create a new Bitmap from the captured raw byte array
            Bitmap bitmap = ImageUtils.createAPIFriendlyBitmapFromByteArray(capturedImageRawBytes);
            // Store the PhotoFile
            File picFile = ImageUtils.getPhotoFile(apiFriendlyImageFileName);
            pictureOutputStream = new FileOutputStream(picFile);
            // Quality 100 is the highest JPEG quality. The bitmap is encoded straight into the
            // file stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, pictureOutputStream);
            // The bitmap's pixels are released here, so it must not be used after this line.
            bitmap.recycle();
            // Flushed before the gallery is notified, so the file holds the written bytes when it
            // is announced. Closing still waits for the finally block.
            IOUtils.safeFlush(pictureOutputStream);
            // Notify the phone's gallery that a new image has been added
            ImageUtils.addImageToGallery(contextReference.get(), Uri.fromFile(picFile));
            return true;
        } catch (IOException ex) {
            logger.error(ex.toString(), ex);
            // Only IOException is caught. The callback gets false, and the file may exist partly
            // written.
            return false;
        } finally {
            // Runs on both paths. The stream is still null if the failure came before it was
            // opened.
            IOUtils.safeClose(pictureOutputStream);
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The result is true only when the file was written and the gallery call returned.
        callback.onComplete(result);
    }
}
