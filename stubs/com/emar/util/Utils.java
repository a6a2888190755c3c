package com.emar.util;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's mini-program launch, which is not on this machine: logs the call.
 */
public class Utils {
    public static void wxMiniProgram(Context context, String wxId, String wxHome) {
        LogUtils.d("Utils", "wxMiniProgram wxId=" + wxId + " wxHome=" + wxHome);
    }
}
