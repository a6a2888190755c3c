/*
 * Starts a loading ad for an ad id. The request is logged, the context is passed on as an activity
 * when it is one, and a failed result becomes a toast. Status changes are only logged.
 */
package com.weldeza.maibu.business.highreward.ad;

import android.app.Activity;
import android.content.Context;

import com.emar.util.LogUtils;
import com.emar.util.ToastUtils;
import com.emar.util.enums.VideoAdStatus;
import com.weldeza.maibu.ad.AdDisplayHelper;
import com.weldeza.maibu.callback.AdCallback;

/**
 * 高额奖励：打开链接里的第三方广告
 */
public class HighRewardAdHelper {
    public static void openThirdAd(final Context context, String adId, String url) {
        LogUtils.d("HighRewardAdHelper", "openThirdAd adId=" + adId + " url=" + url);
        // Any other context is passed on as null; the context itself is still kept for the toast.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdDisplayHelper.showLoadingAd(activity, adId, true, new AdCallback() {
            @Override
            public void onStatusChanged(VideoAdStatus status) {
                LogUtils.d("HighRewardAdHelper", "status=" + status);
            }

            @Override
            public void onAdResult(String code, boolean adReady, boolean adPlaying, boolean adFailed) {
                // Only failure reaches the user; a ready or playing result needs nothing here.
                if (adFailed) {
                    ToastUtils.showToast(context, "广告加载失败，请稍后再试");
                }
            }
        });
    }
}
