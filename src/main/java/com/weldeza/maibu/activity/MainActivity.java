/*
 * Builds the intent for the main screen; the tab number and data string travel as extras.
 */
package com.weldeza.maibu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 首页，tab 为要打开的标签。
 */
public class MainActivity extends Activity {
    /**
     * SplashActivity calls this with tab 1 and an empty data string.
     */
    public static Intent createIntent(Context context, int tab, String data) {
        return new Intent(context, MainActivity.class).putExtra("tab", tab).putExtra("data", data);
    }
}
