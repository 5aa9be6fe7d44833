/*
 * Helpers that close or flush a stream, or close a zip entry, logging any IOException as a warning
 * through this class's Logger, so cleanup code need not catch it.
 */
package com.tordaria.ingosdk.android.util;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.zip.ZipInputStream;

/** Close and flush calls that log a failure instead of throwing it. */
public final class IOUtils {
    private static final Logger logger = new Logger(IOUtils.class);

    private IOUtils() {
    }

    /**
     * Null is ignored, so this can be called in a finally block on a stream that was never opened;
     * runtime exceptions still propagate.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                logger.warn("close failed", e);
            }
        }
    }

    public static void safeFlush(Flushable flushable) {
        if (flushable != null) {
            try {
                flushable.flush();
            } catch (IOException e) {
                logger.warn("flush failed", e);
            }
        }
    }

    /**
     * Unlike the two methods above, this one has no null check, so zipIn must not be null.
     */
    public static void safeCloseEntry(ZipInputStream zipIn) {
        try {
            zipIn.closeEntry();
        } catch (IOException e) {
            logger.warn("closeEntry failed", e);
        }
    }
}
