package com.weldeza.maibu.thirdparty.moku;

import android.content.Context;

import com.emar.util.LogUtils;

/**
 * Stand-in for the Moku partner SDK, which is not on this machine: logs the launch.
 */
public class MokuLauncher {
    public static void launch(Context context) {
        LogUtils.d("MokuLauncher", "launch from " + context.getClass().getSimpleName());
    }
}
