package com.weldeza.maibu.activity;

import android.app.Activity;

/**
 * 提现
 */
public class WalletForwardActivity extends Activity {
}
