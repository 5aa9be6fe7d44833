/*
 * Decodes barcodes from camera preview frames through the static BarcodeScanner library and turns
 * each decode into a BarcodeAnalyzerResult. The scanner keeps its settings globally, so init()
 * must run before analyze(): it registers the SDK, sets active codes, direction, speed level,
 * result type and minimum lengths, and subscribes to EventBus for later speed changes. analyze()
 * stores the frame in fields, getMwResult() scans and parses it, and processMwResult() turns the
 * first result into text or an error code. updateOrientation() resets the scan direction, and
 * deinit() unsubscribes and releases the library.
 */
package com.lanlazo.misnap.barcode.analyzer;

import android.content.Context;
import android.graphics.PointF;

import com.manateeworks.BarcodeScanner;
import com.lanlazo.misnap.barcode.R;
import com.lanlazo.misnap.barcode.events.BarcodeAnalyzerResult;
import com.lanlazo.misnap.barcode.events.SetBarcodeSpeedEvent;
import com.lanlazo.misnap.params.BarcodeParamMgr;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class BarcodeAnalyzer {

    public static final String TAG = BarcodeAnalyzer.class.getName();

    /**
     * Held weakly so the analyzer does not keep the context alive; register() calls get() on it
     * directly, so init() must run while the context is still reachable.
     */
    public WeakReference<Context> mActivityContext;
    /**
     * Set for the length of an analyze() call; a call that arrives while it is set returns result
     * 3 without scanning.
     */
    public boolean mIsAnalyzingFrame;
    /**
     * Frame fields are written by analyze() just before getMwResult() reads them, and are not
     * cleared afterwards.
     */
    public byte[] mPreviewYuv;
    public int mPreviewWidth;
    public int mPreviewHeight;
    public int mDeviceOrientation, mDocumentOrientation;

    /**
     * Becomes true only at the end of init() and false again in deinit(); while false, analyze()
     * returns result 2.
     */
    public boolean mIsInitialized;

    public BarcodeParamMgr mBarcodeParamMgr;

    /**
     * Only stores state; the scanner library is not touched until init().
     */
    public BarcodeAnalyzer(Context context, JSONObject analyzerParam, int deviceOrientation, int documentOrientation) {
        mActivityContext = new WeakReference<>(context);
        mBarcodeParamMgr = new BarcodeParamMgr(analyzerParam);
        mDeviceOrientation = deviceOrientation;
        mDocumentOrientation = documentOrientation;
    }

    /*
     * Scans the current preview frame and parses the scanner's result into a single result object.
     * With result type 2 the scanner returns a "MWR" block: a header, the result count, and per result
     * a list of typed fields (type, name length, name, little-endian data length, data).
     */
    private BarcodeScanner.a getMwResult() {
        // A null return falls through every branch and the method returns null, which
        // processMwResult maps to result 1.
        byte[] rawResult = BarcodeScanner.MWBscanGrayscaleImage(mPreviewYuv, mPreviewWidth, mPreviewHeight);
        // init() sets result type 2, so this parsed branch is the normal path; the type 1 branch
        // below handles a plain byte result.
        if (rawResult != null && BarcodeScanner.MWBgetResultType() == 2) {
            ArrayList<BarcodeScanner.a> results = new ArrayList<>();
            // Stays 0 when the header does not match, so the method ends up returning null.
            byte resultCount = 0;
            // 'M', 'W', 'R' header
            if (rawResult[0] == 77 && rawResult[1] == 87) {
                if (rawResult[2] == 82) {
                    byte version = rawResult[3];
                    resultCount = rawResult[4];
                    // Skips the three header bytes, the version byte and the result count byte.
                    int offset = 5;
                    for (int resultIndex = 0; resultIndex < resultCount; resultIndex++) {
                        BarcodeScanner.a result = new BarcodeScanner.a();
                        // Each result block starts with a one-byte field count, followed by that
                        // many fields.
                        byte fieldCount = rawResult[offset];
                        offset++;
                        for (int fieldIndex = 0; fieldIndex < fieldCount; fieldIndex++) {
                            byte fieldType = rawResult[offset];
                            byte nameLength = rawResult[offset + 1];
                            // Little-endian length read from the two bytes after the name, masked
                            // with 0xff so bytes above 127 are not sign-extended; e.g. with
                            // nameLength 3 the bytes at offset+5 (0x10) and offset+6 (0x01) give
                            // 1*256+16 = 272.
                            int dataLength = (rawResult[offset + 3 + nameLength] & 0xff) * 256
                                    + (rawResult[offset + 2 + nameLength] & 0xff);
                            // Data follows the type byte, name-length byte, name and two length
                            // bytes, hence offset + nameLength + 4.
                            int dataOffset = offset + nameLength + 4;
                            float[] locationValues = new float[8];
                            switch (fieldType) {
                                case 1:
                                    // Barcode bytes
                                    result.a = new byte[dataLength];
                                    for (int k = 0; k < dataLength; k++) {
                                        result.a[k] = rawResult[dataOffset + k];
                                    }
                                    break;
                                case 2:
                                case 10:
                                    new String(rawResult, dataOffset, dataLength);
                                    break;
                                case 3:
                                    // Barcode type
                                    result.b = ByteBuffer.wrap(rawResult, dataOffset, 4)
                                            .order(ByteOrder.LITTLE_ENDIAN).getInt();
                                    break;
                                case 4:
                                case 6:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                case 16:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                    ByteBuffer.wrap(rawResult, dataOffset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                                    break;
                                case 7:
                                    // Location: four points
                                    for (int k = 0; k < 8; k++) {
                                        // Each float takes its own 4-byte little-endian slot;
                                        // values come in x,y pairs for the four points.
                                        locationValues[k] = ByteBuffer.wrap(rawResult, k * 4 + dataOffset, 4)
                                                .order(ByteOrder.LITTLE_ENDIAN).getFloat();
                                    }
                                    PointF[] points = new PointF[4];
                                    for (int k = 0; k < 4; k++) {
                                        points[k] = new PointF();
                                        points[k].x = locationValues[k * 2];
                                        points[k].y = locationValues[k * 2 + 1];
                                    }
                                    break;
                                case 13:
                                case 14:
                                case 15:
                                case 17:
                                case 18:
                                    ByteBuffer.wrap(rawResult, dataOffset, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
                                    break;
                                case 36:
                                    result.c = new int[ByteBuffer.wrap(rawResult, dataOffset, 4)
                                            .order(ByteOrder.LITTLE_ENDIAN).getInt()];
                                    for (int k = 0; k < dataLength / 4; k++) {
                                        result.c[k] = ByteBuffer.wrap(rawResult, k * 4 + dataOffset, 4)
                                                .order(ByteOrder.LITTLE_ENDIAN).getInt();
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Moves past the whole field; with nameLength 3 and dataLength 272 the
                            // next field starts 279 bytes later.
                            offset = nameLength + dataLength + 4 + offset;
                        }
                        results.add(result);
                    }
                }
            } else {
                resultCount = 0;
            }
            if (resultCount > 0) {
                // Only the first parsed result is returned; any further results are dropped.
                return results.get(0);
            }
        } else if (rawResult != null && BarcodeScanner.MWBgetResultType() == 1) {
            // With result type 1 the whole returned array is used as the barcode bytes and the
            // type comes from a separate library call.
            BarcodeScanner.a result = new BarcodeScanner.a();
            result.a = rawResult;
            result.b = BarcodeScanner.MWBgetLastType();
            return result;
        }
        return null;
    }

    // Scan direction 2 when device and document orientations differ, otherwise 1
    private int getScanningOrientation() {
        // Example: document 1 with device 2, or document 2 with device 1, gives 2; equal values or
        // any other pair, such as 0 and 1, give 1.
        return (mDocumentOrientation == 1 && mDeviceOrientation == 2)
                || (mDocumentOrientation == 2 && mDeviceOrientation == 1) ? 2 : 1;
    }

    /**
     * Produces text with the label "SuccessPDF417" only when the bytes are present and b is
     * non-negative; a null result, null bytes or a negative b all give result 1.
     */
    private BarcodeAnalyzerResult processMwResult(BarcodeScanner.a result) {
        if (result != null) {
            byte[] barcodeBytes = result.a;
            if (barcodeBytes != null) {
                StringBuilder builder;
                try {
                    // UTF-8 is a charset every Java platform must support, so the fallback that
                    // casts each byte to a char is not expected to run.
                    builder = new StringBuilder(new String(barcodeBytes, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    builder = new StringBuilder();
                    for (byte b : barcodeBytes) {
                        builder.append((char) b);
                    }
                    e.printStackTrace();
                }
                if (result.b >= 0) {
                    return new BarcodeAnalyzerResult(builder.toString(), "SuccessPDF417");
                }
                return new BarcodeAnalyzerResult(1);
            }
        }
        return new BarcodeAnalyzerResult(1);
    }

    private void register() {
        // Must precede the other scanner settings in init(); the active codes come from the
        // parameter manager and the direction from the current orientations.
        BarcodeScanner.MWBregisterSDK(mActivityContext.get().getResources().getString(R.string.barcode_sdk_key),
                mActivityContext.get().getApplicationContext());
        BarcodeScanner.MWBsetActiveCodes(mBarcodeParamMgr.getBarcodeTypes());
        BarcodeScanner.MWBsetDirection(getScanningOrientation());
    }

    // Updates the scanner speed when a SetBarcodeSpeedEvent is posted
    @Subscribe
    public void onEvent(SetBarcodeSpeedEvent setBarcodeSpeedEvent) {
        // Receives events only between init(), which registers this object with the default
        // EventBus, and deinit(), which unregisters it.
        BarcodeScanner.MWBsetLevel(setBarcodeSpeedEvent.speed);
    }

    /*
     * This method analyzes the YUV byte array preview image and returns a BarcodeAnalyzerResult.
     * This method also makes sure that only one analyze operation is running at a time
     */
    public BarcodeAnalyzerResult analyze(byte[] previewYUV, int previewWidth, int previewHeight) {
        // The initialization check runs before the busy check, so an uninitialized analyzer
        // reports 2 even if a frame is in progress.
        if (!mIsInitialized) {
            return new BarcodeAnalyzerResult(2);
        }
        if (mIsAnalyzingFrame) {
            return new BarcodeAnalyzerResult(3);
        }
        mIsAnalyzingFrame = true;
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
        mPreviewYuv = previewYUV;
        // Runs synchronously on the caller's thread; the busy flag is cleared only after the
        // result has been built.
        BarcodeAnalyzerResult result = processMwResult(getMwResult());
        mIsAnalyzingFrame = false;
        return result;
    }

    public boolean init() {
        mIsInitialized = false;

        register();
        EventBus.getDefault().register(this);

        BarcodeScanner.MWBsetLevel(mBarcodeParamMgr.getBarcodeSpeed());

        // Selects the block format that getMwResult parses field by field.
        BarcodeScanner.MWBsetResultType(2);
        // Sets the same minimum length of 5 for five code values.
        BarcodeScanner.MWBsetMinLength(256, 5);
        BarcodeScanner.MWBsetMinLength(8192, 5);
        BarcodeScanner.MWBsetMinLength(8, 5);
        BarcodeScanner.MWBsetMinLength(1024, 5);
        BarcodeScanner.MWBsetMinLength(4096, 5);

        // Always returns true once every setup call has returned.
        mIsInitialized = true;
        return mIsInitialized;
    }

    public void updateOrientation(int deviceOrientation, int documentOrientation) {
        mDeviceOrientation = deviceOrientation;
        mDocumentOrientation = documentOrientation;
        // Applies the new direction at once, so it may be called between frames while initialized.
        BarcodeScanner.MWBsetDirection(getScanningOrientation());
    }

    public void deinit() {
        // After this, analyze() returns result 2 until init() is called again, which registers and
        // configures the library anew.
        EventBus.getDefault().unregister(this);
        BarcodeScanner.MWBcleanupLib();
        mIsInitialized = false;
    }
}
