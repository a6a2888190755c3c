package com.emar.util;

import android.net.Uri;

/**
 * Stand-in for the maker's utility library (com.emar.util).
 */
public class StringUtils {
    /**
     * The value of the url's query parameter key, "" when it has none.
     */
    public static String parseUrlKey(String url, String key) {
        String value = Uri.parse(url).getQueryParameter(key);
        return value == null ? "" : value;
    }
}
