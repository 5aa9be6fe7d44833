/*
 * Abstract factory that builds an ImageProcessor from a map of named custom parameters.
 */
package com.tordaria.ingosdk.android.ingo_image_processor;

import java.util.Map;

public abstract class ImageProcessorFactory {
    public abstract ImageProcessor createImageProcessor(Map<String, Object> customParameters);
}
