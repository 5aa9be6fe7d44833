/*
 * Extends ByteArrayOutputStream so that it hands out its internal buffer rather than the copy that
 * toByteArray() makes.
 */
package com.solbetor.platform.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class NoCopyByteArrayOutputStream extends ByteArrayOutputStream {
    public NoCopyByteArrayOutputStream() {
        super();
    }

    public NoCopyByteArrayOutputStream(final int size) {
        super(size);
    }

    /**
     * Returns the live buffer. It is usually longer than the data, so only the first size() bytes
     * are valid, and a later write may replace it.
     */
    public byte[] getByteArray() {
        return buf;
    }

    public InputStream getInputStream() {
        // Wraps the same buffer, limited to count, so a reader sees exactly the bytes written so
        // far.
        return new ByteArrayInputStream(buf, 0, count);
    }
}
