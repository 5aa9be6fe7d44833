/*
 * Image helpers for the capture flow: they decode bytes into a Bitmap, find a file in the shared
 * pictures folder, and ask the media scanner to index a saved image.
 */
package com.tordaria.ingosdk.android.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap createAPIFriendlyBitmapFromByteArray(byte[] imageBytes) throws IOException {
        // decodeByteArray returns null for data it cannot decode; that case becomes an
        // IOException, so callers never get a null bitmap. A null array throws
        // NullPointerException at imageBytes.length.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        if (bitmap == null) {
            throw new IOException("The captured bytes are no image");
        }
        return bitmap;
    }

    /** The file of that name in the shared pictures folder, which is made when missing. */
    public static File getPhotoFile(String fileName) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is only tried when the folder is missing; the returned File itself is not
        // created.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return new File(dir, fileName);
    }

    public static void addImageToGallery(Context context, Uri imageUri) {
        // A null context skips the broadcast without any error.
        if (context != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
        }
    }
}
