/*
 * Offers only an intent factory with no extras; the screen has no logic here.
 */
package com.weldeza.maibu.business.fission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 裂变变现
 */
public class FissionRealizationActivity extends Activity {
    public static Intent createIntent(Context context) {
        return new Intent(context, FissionRealizationActivity.class);
    }
}
