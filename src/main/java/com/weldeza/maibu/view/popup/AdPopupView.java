/*
 * Like AdDialog but with two exits: the positive button calls onConfirm and the negative button
 * calls onCancel. setCancelable(false) blocks back and outside taps, so every close goes through a
 * button.
 */
package com.weldeza.maibu.view.popup;

import android.app.Activity;
import android.app.AlertDialog;

import com.weldeza.maibu.Vo.HomeTouTiaoAdConfigVo;

/**
 * 广告弹窗：确认后请求广告，取消时告知监听者。
 */
public class AdPopupView {
    private final Activity activity;
    private AdPopupListener listener;

    public AdPopupView(Activity activity, HomeTouTiaoAdConfigVo config) {
        this.activity = activity;
    }

    /**
     * Must be set before show(), because the button handlers call it unchecked.
     */
    public void setListener(AdPopupListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("看广告领金币")
                .setPositiveButton("去看看", (dialog, which) -> listener.onConfirm(activity))
                .setNegativeButton("不了", (dialog, which) -> listener.onCancel(activity))
                .setCancelable(false)
                .show();
    }

    public interface AdPopupListener {
        void onConfirm(Activity activity);

        void onCancel(Activity activity);
    }
}
