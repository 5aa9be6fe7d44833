package com.solbetor.platform.addmoney;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.ImageUtils;
import com.solbetor.platform.utils.NoCopyByteArrayOutputStream;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.wire.LogErrorRequestV2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class CameraFragment extends CIMPActionFragment<CameraFragment.CameraFragmentListener> implements Camera.PictureCallback, View.OnClickListener, Camera.ShutterCallback {

    public static final boolean DEBUG_WRITE_TO_PICTURES_FOLDER = false;

    public static final String TAG = CameraFragment.class.getSimpleName();

    public static final String RCC_DETAILS = "RCC_DETAILS";

    /**
     * This handler posts to the main thread, so listener and activity calls made from the decode
     * worker run on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set in onAttach. Errors from decoding go straight to this activity rather than through
     * getCallback().
     */
    public AddMoneyActivity mActivity;

    public CameraPreview mCameraPreview;
    public View mCaptureButton;


    public TextView mHeaderTitle;
    public TextView mCaptureText;
    public View mLeftMargin;
    public View mRightMargin;

    /**
     * The first successful shot fills frontImage and the next fills backImage; the same object is
     * then handed to the listener.
     */
    public RCCDetails mRccDetails;

    public interface CameraFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onPictureTaken(RCCDetails rccDetails);

        void onCancelAction(RCCDetails rccDetails);

        void onCameraError(int errorCode);
    }

    /**
     * Shadows android.util.Log inside this class with a method that does nothing, so every Log.d
     * call in this file is dropped. Stack traces use android.util.Log by its full name.
     */
    public static class Log {
        public static void d(String tag, String message) {
        }
    }

    public static CameraFragment newInstance(RCCDetails rccDetails) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putSerializable(RCC_DETAILS, rccDetails);

        fragment.setArguments(args);
        Log.d(CameraFragment.class.getSimpleName(), "CameraFragment - newInstance()");
        return fragment;
    }

    /**
     * Uses the given bundle as is; onCreate still expects an RCCDetails under RCC_DETAILS in it.
     */
    public static CameraFragment newInstance(Bundle arguments) {
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean allowViewToScroll() {
        return false;
    }

    /**
     * @see com.solbetor.platform.CIMPActionFragment#suggestShowActionBar()
     */
    @Override
    public boolean suggestShowActionBar() {
        return false;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRccDetails = (RCCDetails) getArguments().getSerializable(RCC_DETAILS);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a front image yet, the front side is being captured
        if (mRccDetails.frontImage == null) {
            mHeaderTitle.setText(getResources().getString(R.string.rcc_check_capture_text_title));
            mCaptureText.setText(getResources().getString(R.string.rcc_check_capture_text));
        } else {
            mHeaderTitle.setText(getResources().getString(R.string.back_of_check));
            mCaptureText.setText(getResources().getString(R.string.rdc_capture_text_back));
        }
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        mHeaderTitle = (TextView) rootView.findViewById(R.id.capture_text_title);
        mCaptureText = (TextView) rootView.findViewById(R.id.capture_text);
        View cancelButton = rootView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });

        mLeftMargin = rootView.findViewById(R.id.left_margin);
        mRightMargin = rootView.findViewById(R.id.right_margin);

        mCameraPreview = (CameraPreview) rootView.findViewById(R.id.camera_preview_view);
        mCameraPreview.setOnClickListener(this);
        mCameraPreview.setInterface(mActivity);
        mCaptureButton = rootView.findViewById(R.id.capture);
        // The button starts disabled and is enabled 400 ms later on the main thread. A disabled
        // view delivers no clicks, so the listener set right away has no effect until then.
        mCaptureButton.setEnabled(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCaptureButton.setEnabled(true);
                mCaptureButton.setOnClickListener(CameraFragment.this);
            }
        }, 400);

        mCaptureButton.setOnClickListener(this);
        // Locks the activity to landscape. The crop math in onPictureTaken reads the preview and
        // margin view sizes as laid out in this orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return rootView;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.rcc__capture_check_image_fragment;
    }

    @Override
    public void onBackClicked() {
        showCancelConfirmationDialog(mRccDetails);
    }

    @Override
    public void onClick(View view) {
        // A tap on the preview asks for a refocus only when the focus mode is exactly auto or
        // macro, because matches() compares the whole string as a regex.
        if (view.getId() == R.id.camera_preview_view) {
            if (mCameraPreview.getCamera().getParameters().getFocusMode().matches("auto") ||
                    mCameraPreview.getCamera().getParameters().getFocusMode().matches("macro")) {
                mCameraPreview.getCamera().autoFocus(null);
            }
            return;
        }

        if (view.getId() == R.id.capture) {
            if (mCameraPreview.isCameraReady()) {
                // Disabling the button keeps repeated taps from starting a second shot; this path
                // does not enable it again.
                mCaptureButton.setEnabled(false);
                Log.d(CameraFragment.class.getSimpleName(), "takePicture()");

                takePicture();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPictureTaken(final byte[] bytes, Camera camera) {
        if (bytes == null || bytes.length == 0) {
            return;
        }

        ExecutorUtils.mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The crop values start at -1, so an error report from the first attempt shows
                // which steps were reached. On later attempts they hold the previous attempt's
                // numbers until overwritten.
                boolean mBitmapCouldBeDrawn = false;
                int tries = 0;
                int mInSampleSize = 1;
                float screenWidth = -1;
                float screenHeight = -1;
                float previewWidth = -1;
                float previewHeight = -1;
                float widthRatio = -1;
                float heightRatio = -1;
                int left = -1;
                int top = -1;
                int height = -1;
                int width = -1;
                int bottom = -1;
                float scaleX = -1;
                float scaleY = -1;

                int finalHeightConsideringAspectRatio = -1;

                // Up to four decode attempts (tries 0 to 3). Each failure raises mInSampleSize by
                // 1 so the next decode is smaller. If all attempts fail, the loop ends after
                // reporting a camera error to the activity.
                while (!mBitmapCouldBeDrawn && tries <= 3) {
                    try {
                        Bitmap image = ImageUtils.jpegDecode(bytes, mInSampleSize);

                        // A zero-sized decode ends the task with no callback and no error report.
                        if (image.getHeight() == 0 || image.getWidth() == 0) {
                            return;
                        }

                        // The camera is stopped and released before cropping. This runs on every
                        // attempt, and calls after the first find no camera to stop.
                        mCameraPreview.stopPreview();

                        screenWidth = mCameraPreview.getWidth();
                        screenHeight = mCameraPreview.getHeight();
                        Log.d(CameraFragment.class.getSimpleName(), "Screen Width: " + screenWidth);
                        Log.d(CameraFragment.class.getSimpleName(), "Screen Height: " + screenHeight);
                        previewWidth = image.getWidth();
                        previewHeight = image.getHeight();
                        Log.d(CameraFragment.class.getSimpleName(), "Preview Width: " + previewWidth);
                        Log.d(CameraFragment.class.getSimpleName(), "Preview Height: " + previewHeight);
                        // The ratios map preview-view pixels to image pixels. For example, a
                        // 1000x500 view and a 4000x2000 image give 4.0 for both.
                        widthRatio = previewWidth / screenWidth;
                        heightRatio = previewHeight / screenHeight;
                        Log.d(CameraFragment.class.getSimpleName(), "Width Ratio: " + widthRatio);
                        Log.d(CameraFragment.class.getSimpleName(), "Height Ratio: " + heightRatio);

                        // The crop spans from the left edge of mLeftMargin to the right edge of
                        // mRightMargin, and takes its top and bottom from mLeftMargin, all scaled
                        // into image pixels. Continuing the example with left 100, top 50, bottom
                        // 450 and right 900: width is 3200, left 400, top 200, bottom 1800 and
                        // height 1600.
                        width = Float.valueOf(Float.valueOf(mRightMargin.getRight() - mLeftMargin.getLeft()) * widthRatio).intValue();

                        left = Float.valueOf(Float.valueOf(mLeftMargin.getLeft()).floatValue() * widthRatio).intValue();
                        top = Float.valueOf(Float.valueOf(mLeftMargin.getTop()).floatValue() * heightRatio).intValue();

                        bottom = Float.valueOf(Float.valueOf(mLeftMargin.getBottom()).floatValue() * heightRatio).intValue();
                        height = bottom - top;

                        Log.d(CameraFragment.class.getSimpleName(), "Left: " + left);
                        Log.d(CameraFragment.class.getSimpleName(), "Top: " + top);
                        Log.d(CameraFragment.class.getSimpleName(), "Width: " + width);
                        Log.d(CameraFragment.class.getSimpleName(), "Height: " + height);

                        // The output is scaled to 1600 pixels wide while keeping the crop's aspect
                        // ratio, in integer math. Here 1600*1600/3200 is 800, so the result is
                        // 1600x800 with scale factors 0.5 and 0.5. A zero width throws
                        // ArithmeticException, which the catch counts as a failed attempt.
                        finalHeightConsideringAspectRatio = (height*1600)/width;


                        Matrix matrix = new Matrix();
                        scaleX = 1600.0f/width;

                        scaleY = Float.valueOf(finalHeightConsideringAspectRatio).floatValue()/height;

                        matrix.setScale(scaleX,scaleY);
                        // Crops and scales in one step; false turns off bitmap filtering while
                        // scaling.
                        Bitmap croppedBitmap = Bitmap.createBitmap(image, left, top, width, height, matrix, false);

                        // Each bitmap is recycled as soon as its pixels are no longer needed,
                        // before the next allocation.
                        image.recycle();
                        System.gc();

                        // compress returns null if it throws, and that null is stored like any
                        // other result.
                        byte[] imageBytes = compress(croppedBitmap);
                        croppedBitmap.recycle();
                        System.gc();

                        // The side is chosen by whether a front image already exists, matching the
                        // titles set in onActivityCreated.
                        if(mRccDetails.frontImage == null){
                            mRccDetails.frontImage = imageBytes;
                        }
                        else{
                            mRccDetails.backImage = imageBytes;
                        }

                        //The bitmap got drawn, hand it off.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                getCallback().onPictureTaken(mRccDetails);
                            }
                        });

                        mBitmapCouldBeDrawn = true;

                    } catch (Throwable e) {
                        // Each failed attempt sends an error report with the stack trace and the
                        // crop numbers computed so far, including attempts that are then retried.
                        Context appContext = CameraFragment.this.getActivity().getApplicationContext();
                        BaseService.simpleAPI(appContext, new LogErrorRequestV2.Builder()
                                .ExceptionLogs(Arrays.asList(Logger.getInstance().convertStackTraceToExceptionLog(android.util.Log.getStackTraceString(e), getCameraParams(screenWidth, screenHeight, previewWidth, previewHeight, widthRatio, heightRatio, width, left, top, bottom, height, finalHeightConsideringAspectRatio, scaleX, scaleY))))
                                .DeviceProperties(Logger.getInstance().getDeviceProperties())
                                .build());
                        // The bitmap could not be drawn.  Try again with a larger sample size.
                        if (tries >= 3) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mActivity.onCameraError(-1);
                                }
                            });
                            break;
                        } else {
                            mInSampleSize++;
                            tries++;
                        }
                    }
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only be attached to an AddMoneyActivity. The same
        // object is given to the preview as its error listener.
        mActivity = (AddMoneyActivity) activity;
    }

    /**
     * No dialog is built here; the details go straight to the listener's onCancelAction.
     */
    public void showCancelConfirmationDialog(RCCDetails rccDetails) {
        getCallback().onCancelAction(rccDetails);
    }

    @Override
    public void onShutter() {

    }

    /**
     * Copies the input in 1024-byte chunks until read returns -1, and returns the total number of
     * bytes written. An empty input returns 0, and neither stream is closed.
     */
    public static int copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * The camera call runs on the executor. The result later arrives in onPictureTaken because
     * this fragment is passed as the picture callback.
     */
    public void takePicture() {
        ExecutorUtils.mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mCameraPreview.takePicture(CameraFragment.this, CameraFragment.this);
            }
        });

    }

    /**
     * Encodes as JPEG at quality 30 and returns the stream's getByteArray() result. Any Throwable
     * is printed and null is returned.
     */
    private byte[] compress(Bitmap bitmap) {
        try {
            NoCopyByteArrayOutputStream byteArrayOutputStream = new NoCopyByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
            return byteArrayOutputStream.getByteArray();

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the crop diagnostics for error reports as label:value pairs with no separators, for
     * example screenWidth:1000.0screenHeight:500.0. The caller passes bottom and height into the
     * parameters named right and bottom, so those values appear after the bottom: and height:
     * labels, and right: is followed directly by bottom:.
     */
    private String getCameraParams(float screenWidth, float screenHeight, float previewWidth, float previewHeight, float widthRatio, float heightRatio, int width, int left, int top, int right, int bottom, int finalHeightConsideringAspectRatio, float sx, float sy) {
        StringBuilder builder = new StringBuilder();
        builder.append("screenWidth:");
        builder.append(screenWidth);
        builder.append("screenHeight:");
        builder.append(screenHeight);
        builder.append("cameraShotWidth:");
        builder.append(previewWidth);
        builder.append("cameraShotHeight:");
        builder.append(previewHeight);
        builder.append("widthRatio:");
        builder.append(widthRatio);
        builder.append("heightRatio:");
        builder.append(heightRatio);
        builder.append("width:");
        builder.append(width);
        builder.append("left:");
        builder.append(left);
        builder.append("top:");
        builder.append(top);
        builder.append("right:");
        builder.append("bottom:");
        builder.append(right);
        builder.append("height:");
        builder.append(bottom);
        builder.append("finalHeightConsideringAspectRatio:");
        builder.append(finalHeightConsideringAspectRatio);
        builder.append("sx:");
        builder.append(sx);
        builder.append("sy:");
        builder.append(sy);
        return builder.toString();
    }

}
