package com.weldeza.maibu.business.highreward;

import android.app.Activity;

/**
 * 高额奖励列表
 */
public class HighRewardListActivity extends Activity {
}
