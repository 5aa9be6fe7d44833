package com.solbetor.platform.utils;

import android.content.Context;
import android.net.Uri;

import com.solbetor.platform.R;

/**
 * Utility methods with respect to branding.
 */
public class BrandUtils {


    /**
     * Allow any url whose host is the brand's internal url(base url) host or one of its subdomains.
     * Input url can be present in different forms and input params.
     * @param url
     * @param context
     */
    public static boolean isInternalUrl(String url, Context context) {
      
        if(url == null){
            return false;
        }
        // Both url and base url are lowercased, so host matching ignores case.
        url = url.toLowerCase();
        String baseUrl = context.getString(R.string.baseurl);
        String host = Uri.parse(url).getHost();
        String baseHost = getBaseHost(baseUrl.toLowerCase());
        // A url without a host, such as a relative path, or an empty base host is never internal.
        if(host == null || baseHost.length() == 0){
            return false;
        }
        // The leading dot stops "notexample.com" matching "example.com", while "a.example.com"
        // matches.
        return host.equals(baseHost) || host.endsWith("." + baseHost);
    }

    private static String getBaseHost(String baseUrl) {
        int start = baseUrl.indexOf("://");
        String host = start >= 0 ? baseUrl.substring(start + 3) : baseUrl;
        int end = host.indexOf('/');
        if (end >= 0) {
            host = host.substring(0, end);
        }
        int port = host.indexOf(':');
        if (port >= 0) {
            host = host.substring(0, port);
        }
        if (host.startsWith("www.")) {
            host = host.substring(4);
        }
        return host;
    }
}
