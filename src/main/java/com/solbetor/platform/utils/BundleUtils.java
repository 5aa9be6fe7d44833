package com.solbetor.platform.utils;

import android.os.Bundle;

/**
 * Bundle utilities
 */
public class BundleUtils {


    /**
     * Fetches the value of the given key if available else returns the default value.
     */
    public static CharSequence getBundleCharSequence(Bundle bundle, String key, CharSequence defaultValue) {

        CharSequence value = defaultValue;
        if(bundle == null) {
            return value;
        }
        Object rawValue = bundle.get(key);

        // Only a String value is used; other CharSequence types such as SpannableString give the
        // default.
        if (rawValue != null && rawValue instanceof String) {
            value = (CharSequence) rawValue;
        }
        return value;

    }

    /**
     * Fetches the value of the given key if available else returns the default value.
     */
    public static String getBundleString(Bundle bundle, String key, String defaultValue) {

        String value = defaultValue;

        if(bundle == null) {
            return value;
        }

        Object rawValue = bundle.get(key);

        // A value of another type under the key returns the default instead of throwing
        // ClassCastException.
        if (rawValue != null && rawValue instanceof String) {
            value = (String) rawValue;
        }
        return value;
    }

    public static Integer getBundleInteger(Bundle bundle, String key, Integer defaultValue) {

        Integer value = defaultValue;
        if (bundle == null) {
            return value;
        }
        Object rawValue = bundle.get(key);

        // A null bundle, missing key or non-Integer value all return defaultValue, which may
        // itself be null.
        if (rawValue != null && rawValue instanceof Integer) {
            value = (Integer) rawValue;
        }
        return value;

    }
}
