package com.manateeworks;

import android.content.Context;

/**
 * Stand-in for the licensed native barcode decoder (not served). Like a licence server it refuses
 * every registration, and an unregistered decoder decodes nothing. Only the members that
 * com.lanlazo.misnap.barcode.analyzer.BarcodeAnalyzer calls.
 */
public final class BarcodeScanner {
    private static int resultType = 1;

    private BarcodeScanner() {
    }

    /** One decoded barcode: its bytes, its type, and the int list field of the result block. */
    public static class a {
        public byte[] a;
        public int b;
        public int[] c;
    }

    /** Refused: an invalid key (-1), whatever is given. */
    public static int MWBregisterSDK(String key, Context context) {
        return -1;
    }

    public static void MWBsetActiveCodes(int codeMask) {
    }

    public static void MWBsetDirection(int direction) {
    }

    public static void MWBsetLevel(int level) {
    }

    public static void MWBsetResultType(int type) {
        resultType = type;
    }

    public static void MWBsetMinLength(int codeMask, int minLength) {
    }

    /** Registration never succeeds, so no frame is decoded. */
    public static byte[] MWBscanGrayscaleImage(byte[] gray, int width, int height) {
        return null;
    }

    public static int MWBgetResultType() {
        return resultType;
    }

    public static int MWBgetLastType() {
        return -1;
    }

    public static void MWBcleanupLib() {
    }
}
