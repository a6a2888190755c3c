/*
 * Builds the login screen's intent, carrying the caller's from string and int type as extras.
 */
package com.weldeza.maibu.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 登录页；登录本身是外部服务，这里不实现。
 */
public class LoginHomeActivity extends Activity {
    public static Intent createIntent(Context context, String from, int type) {
        return new Intent(context, LoginHomeActivity.class).putExtra("from", from).putExtra("type", type);
    }
}
