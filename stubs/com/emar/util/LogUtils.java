package com.emar.util;

import android.util.Log;

/**
 * Stand-in for the maker's utility library (com.emar.util), which is not to be had here: logs through android.util.Log.
 */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
