package com.emar.util;

import android.content.Context;

/**
 * Stand-in for the JuLiYm partner SDK, which is not on this machine: logs each call with its arguments.
 */
public class JuLiYmUtils {
    private static final JuLiYmUtils INSTANCE = new JuLiYmUtils();

    public static JuLiYmUtils getInstance() {
        return INSTANCE;
    }

    public void jumpJuLiYmHome(Context context, String userId) {
        LogUtils.d("JuLiYmUtils", "jumpJuLiYmHome userId=" + userId);
    }

    public void jumpJuLiYmOneTask(String userId, String url) {
        LogUtils.d("JuLiYmUtils", "jumpJuLiYmOneTask userId=" + userId + " url=" + url);
    }
}
