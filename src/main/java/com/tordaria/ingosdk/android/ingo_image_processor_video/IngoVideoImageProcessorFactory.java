/*
 * Deprecated image processor factory whose createImageProcessor ignores the custom parameters and
 * returns null, so callers never receive a processor from it.
 */
package com.tordaria.ingosdk.android.ingo_image_processor_video;

import com.tordaria.ingosdk.android.ingo_image_processor.ImageProcessor;
import com.tordaria.ingosdk.android.ingo_image_processor.ImageProcessorFactory;

import java.util.Map;

@Deprecated
public final class IngoVideoImageProcessorFactory extends ImageProcessorFactory {
    public final String TAG = "IMAGE_PROCESSOR";

    @Deprecated
    @Override
    public ImageProcessor createImageProcessor(Map<String, Object> customParameters) {
        return null;
    }

}
