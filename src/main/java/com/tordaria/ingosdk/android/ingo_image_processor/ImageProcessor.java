package com.tordaria.ingosdk.android.ingo_image_processor;

/** An image processor of the check-capture flow, made by an {@link ImageProcessorFactory}. */
public interface ImageProcessor {
}
