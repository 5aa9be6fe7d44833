package com.solbetor.platform.utils;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Utility to save memory and speed up equality tests.
 */
public class StringPool {
    public volatile WeakHashMap<CharSequence, WeakReference<String>> map
            = new WeakHashMap<CharSequence, WeakReference<String>>();

    /**
     * Returns the first String stored for an equal key, so equal sequences share one instance that
     * can be compared with ==. Whether keys match depends on the CharSequence's equals and
     * hashCode.
     */
    public synchronized String getCanonicalVersion(CharSequence s)  {
        // The value is held weakly too: a String key is its own value, which would keep it forever.
        WeakReference<String> stored = map.get(s);
        String result = stored == null ? null : stored.get();
        String original = null;
        if (result==null) {
            original = s.toString();
            map.put(s, new WeakReference<String>(original));
        }
        return (result==null)?original:result;
    }
}
