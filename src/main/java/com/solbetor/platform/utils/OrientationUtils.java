/*
 * Makes image files upright according to their EXIF orientation. getImageOrientation returns the
 * ExifInterface orientation constant, or 0 if the file cannot be read. That value is what
 * rotatePicture expects: it decodes the image at half size, applies the inverse rotation or
 * mirror, and overwrites the same path as a JPEG at quality 85.
 */
package com.solbetor.platform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

public abstract class OrientationUtils {

    public static final String TAG = "OrientationUtils";

    public static int getImageOrientation(String path, Context context) {

        ExifInterface exif = null;

        int orientation = 0;

        try {

            exif = new ExifInterface (path);

            // A file without the tag reads as ORIENTATION_NORMAL, which rotatePicture leaves
            // untouched.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // The same value is written back and saved. A failed save is only logged, and the
            // value read is still returned.
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));

            try {
                exif.saveAttributes();
            } catch (IOException e) {
                e.printStackTrace();
            }

            String exifOrientation = "Orientation Value=" + orientation;

        } catch (IOException e) {
            e.printStackTrace();
            // 0 is ORIENTATION_UNDEFINED, which rotatePicture also skips.
            return 0;
        }

        return orientation;
    }

    public static void rotatePicture(String path, int orientation) {

        if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) {

            Bitmap bitmap = null;

            BitmapFactory.Options opt = new BitmapFactory.Options();

            // A sample size of 2 decodes at half width and half height, so the rewritten file
            // holds a quarter of the original pixels.
            opt.inSampleSize = 2;

            bitmap = BitmapFactory.decodeFile(path, opt);

            Matrix matrix = new Matrix();

            // Each branch builds the transform that undoes one EXIF case. The final else turns by
            // 90 degrees and covers ROTATE_90, plus any other value that passed the outer check.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(-90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL) {
                matrix.postScale(-1, 1);
            } else if (orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
                matrix.postScale(1, -1);
            } else if (orientation == ExifInterface.ORIENTATION_TRANSPOSE) {
                matrix.postRotate(90);
                matrix.postScale(-1, 1);
            } else if (orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                matrix.postRotate(-90);
                matrix.postScale(-1, 1);
            } else {
                matrix.postRotate(90);
            }

            // Passing true applies filtering when the matrix transform is drawn into the new
            // bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            try {

                // Overwrites the source file in place, so the original pixels are lost once the
                // write succeeds.
                FileOutputStream outputStream = new FileOutputStream(path);

                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);

                    outputStream.flush();
                } finally {
                    // The finally block closes the stream even when compress or flush throws. The
                    // outer catch then logs the failure.
                    outputStream.close();
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


}
