package com.weldeza.maibu.business.highreward;

import android.app.Activity;

/**
 * 实名认证
 */
public class RealNameAuthActivity extends Activity {
}
