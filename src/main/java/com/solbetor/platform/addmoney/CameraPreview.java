/*
 * A camera preview surface whose holder callbacks control the camera's lifetime. surfaceCreated
 * opens the camera through mCameraPreviewInterface, attaches this surface and starts the preview;
 * surfaceDestroyed and detaching from the window release it. CameraFragment calls isCameraReady,
 * takePicture to shoot, and stopPreview before cropping. stopPreview and the delayed shot in
 * takePicture both lock on this view, so a focused shot is taken only while the camera that
 * focused is still the open one.
 */
package com.solbetor.platform.addmoney;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.wire.LogErrorRequestV2;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public SurfaceHolder mSurfaceHolder;
    public Camera mCamera;
    /**
     * These hold the last size reported by surfaceChanged and are passed to startPreview.
     */
    public int mLastReportedWidth;
    public int mLastReportedHeight;
    public Context mContext;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Supplies openCamera and startPreview; a CameraPreviewProvider is used unless the field is
     * replaced.
     */
    public ICameraPreview mCameraPreviewInterface = new CameraPreviewProvider();

    /**
     * Held weakly, so this view does not keep the listener reachable. It is null until
     * setInterface runs, and until then errors reach no listener.
     */
    public WeakReference<CameraFragment.CameraFragmentListener> mListener;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        // Push-buffer type was required for camera preview on older Android versions; newer
        // versions ignore the call.
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPreview();
    }

    public boolean isCameraReady() {
        return mCamera != null;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void setInterface(CameraFragment.CameraFragmentListener cameraListener) {
        mListener = new WeakReference<CameraFragment.CameraFragmentListener>(cameraListener);
    }

    public void stopPreview() {
        // Releasing and clearing under the lock pairs with the check in takePicture. When mCamera
        // is already null, the resulting exception is swallowed, so detach, surface destruction
        // and CameraFragment can each call this in any order.
        synchronized (this) {
            try {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Only records the size; a running preview is not restarted with it.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mLastReportedWidth = width;
        mLastReportedHeight = height;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        preparePreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
    }

    private void preparePreview() {
        try {
            mCamera = mCameraPreviewInterface.openCamera();
            mCamera.setPreviewDisplay(mSurfaceHolder);
            startPreview();
        } catch (final Throwable e) {
            // A failure to open or attach the camera is reported on the main thread. An error log
            // is sent, and the listener, if still reachable, gets onCameraError(-1).
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BaseService.simpleAPI(mContext, new LogErrorRequestV2.Builder()
                            .ExceptionLogs(Arrays.asList(Logger.getInstance().convertStackTraceToExceptionLog(Log.getStackTraceString(e))))
                            .DeviceProperties(Logger.getInstance().getDeviceProperties())
                            .build());
                    CameraFragment.CameraFragmentListener listener = mListener != null ? mListener.get() : null;
                    if (listener != null) {
                        listener.onCameraError(-1);
                    }
                }
            });
        }
    }

    private void startPreview() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // On the first surface both sizes are still 0, because Android calls surfaceChanged only
        // after surfaceCreated.
        mCameraPreviewInterface.startPreview(mCamera, mLastReportedWidth, mLastReportedHeight, display);
    }

    public void takePicture(final Camera.PictureCallback pictureCallback, final Camera.ShutterCallback shutterCallback) {
        // With auto or macro focus, the shot waits for autofocus to finish, whether or not focus
        // succeeded, and then runs on the executor. Any other mode shoots at once. Raw and
        // postview callbacks are null in both cases.
        if (mCamera.getParameters().getFocusMode().matches("auto") ||
                mCamera.getParameters().getFocusMode().matches("macro")) {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    ExecutorUtils.mExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (CameraPreview.this) {
                                // The shot is skipped if stopPreview released the camera in the
                                // meantime, or if a different camera object reported focus.
                                if (mCamera != null && mCamera == camera) {
                                    mCamera.takePicture(shutterCallback, null, null, pictureCallback);
                                }
                            }
                        }
                    });

                }
            });
        } else {
            mCamera.takePicture(shutterCallback, null, null, pictureCallback);
        }
    }
}
