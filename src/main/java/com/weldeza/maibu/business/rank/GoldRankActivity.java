package com.weldeza.maibu.business.rank;

import android.app.Activity;

/**
 * 金币排行
 */
public class GoldRankActivity extends Activity {
}
