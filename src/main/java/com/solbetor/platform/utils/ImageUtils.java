/*
 * Converts between camera bitmaps and compressed bytes and builds the check-image payload.
 * jpegEncode picks a JPEG quality from qualityMap by camera resolution, and getCheckImage
 * Base64-encodes front and back bytes into a CheckImage. crop, resize and jpegEncode recycle the
 * bitmap passed in, so callers must use only the returned value afterwards.
 */
package com.solbetor.platform.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solbetor.sdk.security.Base64;
import com.solbetor.sdk.wire.subclasses.CheckImage;
import com.solbetor.sdk.wire.subclasses.ContentTypeEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class ImageUtils {
	public static enum CameraResolution {
		THREE, FIVE, EIGHT, TWELVE
	}

	/**
	 * Maps each resolution to a JPEG quality, where a higher resolution gets a lower quality. All
	 * four enum values are mapped. A null key would unbox null and throw in jpegEncode.
	 */
	public static HashMap<CameraResolution, Integer> qualityMap = new HashMap<CameraResolution, Integer>();
	static {
		qualityMap.put(CameraResolution.THREE, 80);
		qualityMap.put(CameraResolution.FIVE, 50);
		qualityMap.put(CameraResolution.EIGHT, 30);
		qualityMap.put(CameraResolution.TWELVE, 25);
	}

	public static Bitmap crop(final Bitmap bitmap, final int x, final int y, final int targetWidth, final int maximumHeight) {
		final Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, targetWidth, maximumHeight);
		bitmap.recycle();
		return croppedBitmap;
	}

	/**
	 * Marks the payload as compressed JPEG and not encrypted, with an empty algorithm name.
	 */
	public static CheckImage getCheckImage(final byte[] frontImage, final byte[] backImage) {
		final CheckImage checkImage = new CheckImage();
		checkImage.setBackImage(Base64.encodeBytes(backImage));
		checkImage.setFrontImage(Base64.encodeBytes(frontImage));
		checkImage.setIsCompressed(true);
		checkImage.setContentType(ContentTypeEnum.JPEG);
		checkImage.setCompressionFormat(true);
		checkImage.setIsEncrypted(false);
		checkImage.setEncryptionAlgorithm("");
		return checkImage;
	}

	public static Bitmap jpegDecode(final byte[] imageBytes, final int sampleSize) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inMutable = true;
		options.inSampleSize = sampleSize;

		return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
	}

	public static byte[] jpegEncode(final Bitmap bitmap, final CameraResolution resolution) {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		final int quality = qualityMap.get(resolution);
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
		bitmap.recycle();
		return os.toByteArray();
	}

	/**
	 * Keeps the aspect ratio and caps only the height. Example: a 1500 by 2000 image with
	 * maximumHeight 1000 gives a ratio of 0.5 and a result of 750 by 1000. When no scaling is
	 * needed, the same instance comes back and is not recycled.
	 */
	public static Bitmap resize(final Bitmap image, final int maximumHeight) {
		final int width = image.getWidth();
		final int height = image.getHeight();

		if (height > maximumHeight) {
			final float ratio = Float.valueOf(maximumHeight) / height;
			final float newWidth = ratio * width;
			final Bitmap resizedImage = Bitmap.createScaledBitmap(image, Math.round(newWidth), maximumHeight, true);
			image.recycle();
			return resizedImage;
		}

		return image;
	}
}
