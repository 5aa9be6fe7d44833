package com.solbetor.platform.utils;

import android.util.Patterns;

/**
 * UrlUtils is a set of helpful methods to assist in common URL operations
 */

public class UrlUtils {

    /**
     * buildUrl - build and return a url by sanitizing the base URL and its parameter and then running String.format.
     * @param baseUrl - {@link String}
     * @param params - varargs of {@link String}
     * @return String - the formatted URL
     */
    public static String buildUrl(String baseUrl, String... params) {

        baseUrl = sanitizeUrl(baseUrl);

        for (int i = 0; i < params.length; ++i) {
            // Writes back into the varargs array, so an array the caller passes in directly is
            // changed too.
            params[i] = sanitizeUrl(params[i]);
        }
        // Each part is filtered on its own before formatting, and the formatted result is not
        // filtered again.
        return String.format(baseUrl, (Object[]) params);
    }

    /**
     * isUrl - check if this string matches the web URL pattern
     * @param baseUrl - {@link String}
     * @return boolean
     */
    public static boolean isUrl(String baseUrl) {
        return Patterns.WEB_URL.matcher(baseUrl.toLowerCase()).matches();
    }

    /**
     * sanitizeUrl - sanitize the string using regular expressions to filter out script calls, javascript, and
     * quote characters.
     * @param url - {@link String}
     * @return sanitized url
     */
    public static String sanitizeUrl(String url) {
        url = url.replaceAll("(?i)<script.*?>.*?</script.*?>", ""); // Filter out script calls
        url = url.replaceAll("(?i)<.*javascript:.*?>.*?</.*?>", ""); // Filter out javascript calls
        // The greedy .* removes everything from the first "javascript:" to the last semicolon.
        url = url.replaceAll("(?i)javascript:.*;", ""); // Filter out javascript calls
        // Quotes are stripped anywhere in the string, not only inside tags.
        url = url.replaceAll("'", ""); // RFC3986
        url = url.replaceAll("\"", ""); // RFC3986
        return url;
    }

}
