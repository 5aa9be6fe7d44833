package com.solbetor.platform.addmoney;

import android.hardware.Camera;
import android.view.Display;

/**
 * Opens the device camera and starts its preview for CameraPreview.
 */
public interface ICameraPreview {

    Camera openCamera();

    void startPreview(Camera camera, int width, int height, Display display);
}
