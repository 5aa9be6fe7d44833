package com.solbetor.platform.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * Tracking values that OmnitureUtils builds again and again: page views, prefixed names and
 * context-data maps.
 */
public final class TrackingValues {

    private TrackingValues() {
    }

    public static void trackPage(String pageName, String sectionName) {
        Hashtable<String, Object> serveData = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName(pageName, sectionName, serveData);
        TrackingHelper.track(serveData);
    }

    static String buildPrefixedName(Context context, int prefixResource, StringBuilder builder, String name) {
        return builder.append(context.getString(prefixResource)).append(name).toString();
    }

    static HashMap<String, Object> createMap(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    static StringBuilder startExitName(String start) {
        return new StringBuilder(start);
    }
}
