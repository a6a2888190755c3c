package com.weldeza.maibu.business.drink;

import android.app.Activity;

/**
 * 喝水
 */
public class DrinkActivity extends Activity {
}
