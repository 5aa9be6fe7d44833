package com.solbetor.platform.addmoney;

import android.hardware.Camera;
import android.view.Display;

/**
 * Opens the first back-facing camera (or camera 0 when there is none) and previews it in the
 * orientation of the display, at the supported size closest to the view.
 */
public class CameraPreviewProvider implements ICameraPreview {

    @Override
    public Camera openCamera() {
        Camera camera = Camera.open();
        return camera != null ? camera : Camera.open(0);
    }

    @Override
    public void startPreview(Camera camera, int width, int height, Display display) {
        camera.setDisplayOrientation((450 - display.getRotation() * 90) % 360);

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (best == null || Math.abs(size.width * size.height - width * height)
                    < Math.abs(best.width * best.height - width * height)) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        camera.startPreview();
    }
}
