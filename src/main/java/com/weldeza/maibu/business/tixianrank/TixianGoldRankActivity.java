package com.weldeza.maibu.business.tixianrank;

import android.app.Activity;

/**
 * 提现排行
 */
public class TixianGoldRankActivity extends Activity {
}
