/*
 * Provides static helpers for image files and streams in the app's private files directory. The
 * copy methods move bytes from a file, stream or URL into a target file in 1024-byte chunks. The
 * bitmap helpers decode image files, either at full size or reduced by a power-of-two sample size
 * that calculateInSampleSize picks from bounds read in a first pass. The custom-photo helpers all
 * write to one fixed temporary file, so each call replaces what the previous call stored.
 */
package com.solbetor.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Properties;


public class FileUtils {
	public static final String mTemporaryFileLocationCustomPhoto = "mTemporaryFileLocationCustomPhoto";
	public static final String mMediaStoreBase = "ServeCapture";

	public static final String mCustomPhotoFileName = "mCustomPhotoFileName";

	/**
	 * Reads the bounds that a bounds-only decode has already filled in. It doubles the factor
	 * while both halved sides still exceed the request. Example: with an image 3000 high and 4000
	 * wide and a request of 500 by 500, the halves are 1500 and 2000. Factor 2 gives 750 and 1000,
	 * both above 500, so it doubles again. Factor 4 gives 375, which stops the loop, so the result
	 * is 4 and the image decodes to 750 by 1000. Neither side drops below the request.
	 */
	public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
	
			while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}
	
		return inSampleSize;
	}

	/**
	 * Opens the output only after the input, and closes them in nested finally blocks. The input
	 * is therefore closed even if opening or writing the output throws.
	 */
	public static void copy(final File src, final File dst) throws IOException {
		final InputStream in = new FileInputStream(src);
		try {
			final OutputStream out = new FileOutputStream(dst);
			try {
				final byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/**
	 * Errors are printed, not thrown, so the caller cannot tell whether the file was written. PNG
	 * is lossless, so the quality value of 100 does not change the output.
	 */
	public static void copyBitmapToFile(final Bitmap bitmap, final File file) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
		} catch (final Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Overwrites the single shared temporary custom-photo file with the contents of the given
	 * path. Any failure to read or write propagates as IOException.
	 */
	public static void copyPathToTempraryFileLocationCustomPhoto(final String path, final Activity activity) throws IOException {
		final File file = FileUtils.getTemporaryFileLocationCustomPhoto(activity);
		file.delete();
		file.createNewFile();
		FileUtils.copy(new File(path), file);
	}

	/**
	 * Neither stream is closed here; the caller keeps ownership of both.
	 */
	public static void copyStream(final InputStream input, final OutputStream output) throws IOException {
		final byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Same as the path variant, except the Uri is first resolved to a file path through
	 * MediaUtils.getUriPath.
	 */
	public static void copyUriToTempraryFileLocationCustomPhoto(final Uri uri, final Activity activity) throws IOException {
		final File file = FileUtils.getTemporaryFileLocationCustomPhoto(activity);
		file.delete();
		file.createNewFile();
		final String path = MediaUtils.getUriPath(uri, activity);
		FileUtils.copy(new File(path), file);
	}

	public static void copyUrlToFile(final String fileUrl, final File file) throws IOException {
		final URL url = new URL(fileUrl);
		url.openConnection();
		// The stream is buffered with 5240 bytes, and the copy loop reads 1024 bytes at a time
		// until end of stream.
		final InputStream reader = new BufferedInputStream(url.openStream(), 5240);
		try {
			final FileOutputStream writer = new FileOutputStream(file);
			try {
				final byte[] buffer = new byte[1024];
				int bytesRead = 0;

				while ((bytesRead = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, bytesRead);
				}
			} finally {
				writer.close();
			}
		} finally {
			reader.close();
		}
	}

	public static Bitmap getBitmapFromFile(final File file) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	/**
	 * The first decode only fills outWidth and outHeight without allocating pixels. The second
	 * decode then applies the computed sample size.
	 */
	public static Bitmap getBitmapFromFileScaled(final File file, final int width, final int height) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);

		// Calculate inSampleSize
		options.inSampleSize = FileUtils.calculateInSampleSize(options, width, height);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	/**
	 * Builds one flat file name, not a subdirectory. For example, subFolder "a" and id "7" give
	 * "mCustomPhotoFileNamea7" directly under the files directory.
	 */
	public static File getCustomPhotoFile(final Context context, final String subFolder, final String id) {
		return new File(context.getFilesDir(), mCustomPhotoFileName + subFolder + id);
	}

	public static Drawable getDrawableFromFile(final File file) {
		return Drawable.createFromPath(file.getPath());
	}

	/**
	 * An IOException from opening or loading the asset is swallowed. The caller then gets an empty
	 * or partly loaded Properties instead of an error.
	 */
	public static Properties getPropertiesFromAssets(final Context context, final String fileName) {
		final Properties properties = new Properties();
		try {
			final InputStream in = context.getAssets().open(fileName);
			try {
				properties.load(in);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
		}
		return properties;
	}

	public static File getTemporaryFileLocationCustomPhoto(final Context context) {
		return new File(context.getFilesDir(), mTemporaryFileLocationCustomPhoto);
	}

	public static File getTempraryFileLocationListViewBitmap(final Context context) {
		return new File(context.getFilesDir(), mMediaStoreBase);
	}
}
