package com.weldeza.maibu.invite;

import android.app.Activity;

/**
 * 邀请好友
 */
public class InviteActivity extends Activity {
}
