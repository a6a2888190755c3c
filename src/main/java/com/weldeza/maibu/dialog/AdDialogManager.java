/*
 * Lazily created singleton with one counter: handleClose raises it and logs it with the activity's
 * class name, and reset sets it back to zero.
 */
package com.weldeza.maibu.dialog;

import android.app.Activity;

import com.emar.util.LogUtils;

/**
 * Counts how often the ad dialog was closed without an answer; confirming or cancelling resets it.
 */
public class AdDialogManager {
    private static AdDialogManager instance;
    private int closeCount;

    /**
     * Synchronized, so two threads can't each create an instance.
     */
    public static synchronized AdDialogManager getInstance() {
        if (instance == null) {
            instance = new AdDialogManager();
        }
        return instance;
    }

    public void reset() {
        closeCount = 0;
    }

    public void handleClose(Activity activity) {
        closeCount++;
        LogUtils.d("AdDialogManager", activity.getClass().getSimpleName() + " closed the ad dialog " + closeCount + " times");
    }
}
