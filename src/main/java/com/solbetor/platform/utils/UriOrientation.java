/*
 * Holds an image Uri together with an int orientation in mutable public fields, with getters and
 * setters.
 */
package com.solbetor.platform.utils;

import android.net.Uri;

/**
 * Value object used to hold the Uri and orientation of an image.
 */
public class UriOrientation {
    public Uri uri;
    public int currentOrientation;

    public UriOrientation(Uri uri, int currentOrientation) {
        this.uri = uri;
        this.currentOrientation = currentOrientation;
    }

    /**
     * Leaves uri null and currentOrientation 0 until the setters are called.
     */
    public UriOrientation() {
    }

    public int getCurrentOrientation() {
        return currentOrientation;
    }

    public Uri getUri() {
        return uri;
    }

    public void setCurrentOrientation(int currentOrientation) {
        this.currentOrientation = currentOrientation;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
