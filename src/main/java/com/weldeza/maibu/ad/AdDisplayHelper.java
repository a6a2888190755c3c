/*
 * Decides how an ad request starts and reports its outcome through AdCallback. showAd may first
 * show an AdDialog or an AdPopupView, each gated by an "on" switch in its config and by an
 * AdManager flag, and only the user's confirm leads on to loadVideoAd, while cancel or close
 * reports a reset instead. loadVideoAd and tryLoadAd both record the first ad code in the
 * AdManager singleton and check the Activity with AdActivityChecker. They then reset the shared
 * static flags and report a failed result followed by AD_ERROR.
 */
package com.weldeza.maibu.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.emar.util.enums.VideoAdStatus;
import com.weldeza.maibu.AdActivityChecker;
import com.weldeza.maibu.Vo.HomeTouTiaoAdConfigVo;
import com.weldeza.maibu.callback.AdCallback;
import com.weldeza.maibu.dialog.AdDialog;
import com.weldeza.maibu.dialog.AdDialogManager;
import com.weldeza.maibu.dialog.config.AdConfig;
import com.weldeza.maibu.view.popup.AdPopupView;

/**
 * 广告展示辅助类
 * 提供统一的广告展示逻辑，支持在请求广告前先显示广告弹窗
 */
public class AdDisplayHelper {
    
    /**
     * Static flags shared by every caller in the process; each load in loadVideoAd or tryLoadAd
     * clears all three and then sets adFailed, so they only describe the latest request.
     */
    private static boolean adReady = false;
    private static boolean adPlaying = false;
    private static boolean adFailed = false;
    
    /**
     * 展示广告（支持广告弹窗）
     * 
     * @param activity 当前Activity
     * @param code 广告code
     * @param isVideo true=激励视频，false=信息流广告
     * @param adWithdrawVo 首页广告弹窗配置
     * @param dialogConfig 广告dialog配置，未开启时检查 adWithdrawVo
     * @param loadingText 加载提示文本
     * @param callback 广告回调
     */
    public static void showAd(final Activity activity, final String code, final boolean isVideo,
                              final HomeTouTiaoAdConfigVo adWithdrawVo,
                              final AdConfig dialogConfig, final String loadingText,
                              final AdCallback callback) {
        // A null Activity ends the call without firing any callback, the same as the isFinishing
        // exits below.
        if (activity == null) {
            return;
        }
        
        // 如果配置了广告dialog，先显示dialog，用户确认后再请求广告
        if (dialogConfig != null && "on".equals(dialogConfig.getOnoff()) && AdManager.getInstance().isVideoEnabled()) {
            // Checked before building the dialog, so no window is created for an Activity that is
            // already closing.
            if (activity.isFinishing()) {
                return;
            }
            // 使用广告dialog
            AdDialog adDialog = new AdDialog(activity, dialogConfig);
            // Each listener method receives its own Activity argument, which shadows the outer
            // parameter; loading uses the one the dialog passes in.
            adDialog.setListener(new AdDialog.AdDialogListener() {
                @Override
                public void onConfirm(Activity activity) {
                    // Clears AdDialogManager before loading; onClose calls handleClose instead of
                    // reset.
                    AdDialogManager.getInstance().reset();
                    // 用户确认，开始请求广告
                    loadVideoAd(activity, code, isVideo, TextUtils.isEmpty(loadingText) ? "正在加载" : loadingText, callback);
                }

                @Override
                public void onCancel(Activity activity) {
                    AdDialogManager.getInstance().reset();
                    // Cancel reports RESET first and then a result whose last flag is false; the
                    // failed load in loadVideoAd sends that flag as true, which is how the two
                    // outcomes differ at onAdResult.
                    if (callback != null) {
                        callback.onStatusChanged(VideoAdStatus.RESET);
                        callback.onAdResult(code, false, false, false);
                    }
                }

                @Override
                public void onClose(Activity activity) {
                    AdDialogManager.getInstance().handleClose(activity);
                    if (callback != null) {
                        callback.onStatusChanged(VideoAdStatus.RESET);
                        callback.onAdResult(code, false, false, false);
                    }
                }
            });
            // Checked again just before show, since attaching a window to a finishing Activity can
            // fail.
            if (activity.isFinishing()) {
                return;
            }
            adDialog.show();
        } else if (adWithdrawVo != null && "on".equals(adWithdrawVo.getOnoff()) && AdManager.getInstance().isAdEnabled()) {
            // 使用广告弹窗
            if (activity.isFinishing()) {
                return;
            }
            // The popup path mirrors the dialog path, but it has no close callback and does not
            // touch AdDialogManager.
            AdPopupView adPopupView = new AdPopupView(activity, adWithdrawVo);
            adPopupView.setListener(new AdPopupView.AdPopupListener() {
                @Override
                public void onConfirm(Activity activity) {
                    // 用户确认，开始请求广告
                    loadVideoAd(activity, code, isVideo, TextUtils.isEmpty(loadingText) ? "正在加载" : loadingText, callback);
                }

                @Override
                public void onCancel(Activity activity) {
                    if (callback != null) {
                        callback.onStatusChanged(VideoAdStatus.RESET);
                        callback.onAdResult(code, false, false, false);
                    }
                }
            });
            if (activity.isFinishing()) {
                return;
            }
            adPopupView.show();
        } else {
            // 没有配置广告弹窗，直接请求广告
            loadVideoAd(activity, code, isVideo, TextUtils.isEmpty(loadingText) ? "正在加载" : loadingText, callback);
        }
    }

    /**
     * 请求广告（使用默认加载提示）
     */
    public static void showLoadingAd(final Activity activity, final String code, final boolean isVideo,
                                     final AdCallback callback) {
        // Uses the default loading text directly, skipping both confirmation UIs and the null
        // check in showAd.
        loadVideoAd(activity, code, isVideo, "正在加载", callback);
    }

    /**
     * 请求广告：记录广告code，Activity 不可用时重置回调，否则回调广告失败
     * 
     * @param activity 当前Activity
     * @param code 广告code
     * @param isVideo true=激励视频，false=信息流广告
     * @param loadingText 加载提示文本
     * @param callback 广告回调
     */
    private static void loadVideoAd(final Activity activity, final String code, final boolean isVideo, final String loadingText,
                                    final AdCallback callback) {
        // 记录广告code
        if (AdManager.getInstance().hasNoUrls() && !TextUtils.isEmpty(code)) {
            // Only the first code is kept, because addUrl runs only while the list is empty: a
            // call with "b" after "a" leaves getFirstUrl returning "a".
            AdManager.getInstance().addUrl(code);
        }
        
        // 检查Activity状态
        if (AdActivityChecker.isUnavailable(activity)) {
            // An unusable Activity reports RESET and then a result with every flag false, the same
            // pair a cancelled dialog sends.
            if (callback != null) {
                callback.onStatusChanged(VideoAdStatus.RESET);
                callback.onAdResult(code, false, false, false);
            }
            return;
        }

        // Clearing and then setting adFailed leaves adReady and adPlaying false and adFailed true,
        // whatever the earlier state was.
        adReady = false;
        adPlaying = false;
        adFailed = false;

        adFailed = true;
        // On every call the result is delivered before the AD_ERROR status, in that order.
        if (callback != null) {
            callback.onAdResult(code, false, false, true);
        }
        if (callback != null) {
            callback.onStatusChanged(VideoAdStatus.AD_ERROR);
        }
    }
    
    /**
     * 请求广告，Activity 不可用时只回调结果
     * 
     * @param activity 当前Activity
     * @param code 广告code
     * @param isVideo true=激励视频，false=信息流广告
     * @param loadingText 加载提示文本
     * @param callback 广告回调
     */
    public static void tryLoadAd(final Activity activity, final String code, final boolean isVideo, final String loadingText,
                                 final AdCallback callback) {
        // 记录广告code
        if (AdManager.getInstance().hasNoUrls() && !TextUtils.isEmpty(code)) {
            AdManager.getInstance().addUrl(code);
        }
        
        // 检查Activity状态
        if (AdActivityChecker.isUnavailable(activity)) {
            // Unlike loadVideoAd, an unusable Activity here reports only the result, with no RESET
            // status change.
            if (callback != null) {
                callback.onAdResult(code, false, false, false);
            }
            return;
        }

        // From here the flow matches loadVideoAd: the flags end with only adFailed true, then the
        // result with last flag true, then AD_ERROR.
        adReady = false;
        adPlaying = false;
        adFailed = false;
        adFailed = true;
        if (callback != null) {
            callback.onAdResult(code, false, false, true);
        }
        if (callback != null) {
            callback.onStatusChanged(VideoAdStatus.AD_ERROR);
        }
    }
    
}
