package com.solbetor.platform.utils;

import java.util.WeakHashMap;

/**
 * Utility to save memory and speed up equality tests.
 */
public class StringPool {
    public volatile WeakHashMap<CharSequence, String> map
            = new WeakHashMap<CharSequence, String>();

    /**
     * Returns the first String stored for an equal key, so equal sequences share one instance that
     * can be compared with ==. Whether keys match depends on the CharSequence's equals and
     * hashCode.
     */
    public synchronized String getCanonicalVersion(CharSequence s)  {
        String result = map.get(s);
        String original = null;
        if (result==null) {
            original = s.toString();
            map.put(s, original);
        }
        return (result==null)?original:result;
    }
}
