package com.weldeza.maibu.business.wallet;

import android.app.Activity;

/**
 * 签到提现
 */
public class WithdrawDayToSignActivity extends Activity {
}
