/*
 * Runs SavePictureAsyncTask on an in-memory JPEG under Robolectric. It builds a 40x20 white JPEG
 * and records every callback in order. The task runs with an executor that works on the calling
 * thread, then the main looper is idled so that main-thread callbacks run. The test then checks
 * the callback order, that the file is in the public Pictures directory, and that a media-scanner
 * broadcast names that file.
 */
package com.tordaria.ingosdk.android.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tordaria.ingosdk.android.R;
import com.tordaria.ingosdk.android.asynctask.callback.SavePictureAsyncTaskCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavePictureAsyncTaskTest {
    @Test
    public void savesTheCapturedPictureAsJpegAndAnnouncesIt() {
        Application app = ApplicationProvider.getApplicationContext();
        Bitmap check = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        check.eraseColor(Color.WHITE);
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // The JPEG bytes at quality 90 stand for a captured picture.
        check.compress(Bitmap.CompressFormat.JPEG, 90, captured);

        // One list holds both kinds of callback, so the assertion also checks their order.
        List<Object> calls = new ArrayList<>();
        SavePictureAsyncTaskCallback callback = new SavePictureAsyncTaskCallback() {
            @Override
            public void safeShowProgressDialogForMessageStringResourceId(int messageResourceId) {
                calls.add(messageResourceId);
            }

            @Override
            public void onComplete(Boolean saved) {
                calls.add(saved);
            }
        };
        // Runnable::run executes the background work at once on the test thread instead of on a
        // pool.
        new SavePictureAsyncTask(app, captured.toByteArray(), "check_front.jpg", callback).executeOnExecutor(Runnable::run);
        // Runs what the task posted to the main thread, such as its completion callback.
        shadowOf(Looper.getMainLooper()).idle();

        // The progress message resource must come first and the true result second.
        assertEquals(List.of(R.string.take_pictures_saving_message, true), calls);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "check_front.jpg");
        assertTrue(saved.length() > 0);
        // The first broadcast the app sent must be the media-scanner scan of the saved file.
        Intent announced = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, announced.getAction());
        // The broadcast's data path must be the saved file's path, so the scan targets that exact
        // file.
        assertEquals(saved.getPath(), announced.getData().getPath());
    }
}
