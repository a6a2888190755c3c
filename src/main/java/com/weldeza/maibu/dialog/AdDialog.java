/*
 * Wraps an AlertDialog whose three exits map to the listener: the positive button calls onConfirm,
 * the negative button calls onCancel, and back or an outside tap calls onClose. Each call gets the
 * activity passed to the constructor.
 */
package com.weldeza.maibu.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.weldeza.maibu.dialog.config.AdConfig;

/**
 * 广告dialog：确认后请求广告，取消或返回键关闭时告知监听者。
 */
public class AdDialog {
    private final Activity activity;
    private AdDialogListener listener;

    public AdDialog(Activity activity, AdConfig config) {
        this.activity = activity;
    }

    /**
     * Must be set before show(), because the button handlers call the listener with no null check.
     */
    public void setListener(AdDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("观看视频领取奖励")
                .setPositiveButton("观看", (dialog, which) -> listener.onConfirm(activity))
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel(activity))
                .setOnCancelListener(dialog -> listener.onClose(activity))
                .show();
    }

    public interface AdDialogListener {
        void onConfirm(Activity activity);

        void onCancel(Activity activity);

        void onClose(Activity activity);
    }
}
