package com.weldeza.maibu.partner.zfby;

import com.emar.util.LogUtils;

/**
 * Stand-in for the Zfby partner SDK, which is not on this machine: logs the launch.
 */
public class ZfbyLauncher {
    public static void launch() {
        LogUtils.d("ZfbyLauncher", "launch");
    }
}
