/*
 * Listener for ad requests: status changes by name, and a result that carries a code plus ready,
 * playing and failed flags.
 */
package com.weldeza.maibu.callback;

import com.emar.util.enums.VideoAdStatus;

/**
 * 广告回调
 */
public interface AdCallback {
    void onStatusChanged(VideoAdStatus status);

    void onAdResult(String code, boolean adReady, boolean adPlaying, boolean adFailed);
}
