package com.weldeza.maibu.business.fuli;

import android.app.Activity;

/**
 * 任务列表
 */
public class MeterTaskListActivity extends Activity {
}
