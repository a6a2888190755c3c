/*
 * Launch screen that starts the main screen on tab 1 with empty data, then finishes, so back never
 * returns to it.
 */
package com.weldeza.maibu.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页：打开首页第一个tab。
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(MainActivity.createIntent(this, 1, ""));
        finish();
    }
}
