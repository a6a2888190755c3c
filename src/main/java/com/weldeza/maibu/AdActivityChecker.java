/*
 * Static check that ad code runs before using an activity; it keeps no state.
 */
package com.weldeza.maibu;

import android.app.Activity;

/**
 * An activity that is null, finishing or destroyed can't show an ad.
 */
public class AdActivityChecker {
    public static boolean isUnavailable(Activity activity) {
        // Null is tested first, so isFinishing and isDestroyed are never called on null.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
