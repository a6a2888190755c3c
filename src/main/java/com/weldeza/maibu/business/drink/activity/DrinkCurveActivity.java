package com.weldeza.maibu.business.drink.activity;

import android.app.Activity;

/**
 * 喝水曲线
 */
public class DrinkCurveActivity extends Activity {
}
