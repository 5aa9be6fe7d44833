package com.tordaria.ingosdk.android.ingo_image_processor_video;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the check-deposit SDK's camera capture (outside SDK, not served): the vendor's capture
 * screen is not rebuilt, so starting a capture shows nothing.
 */
public class IngoVideoImageCaptureExperience {
    public void startImageCapture(Activity activity, int requestCode, Map<String, ?> parameters) {
    }
}
