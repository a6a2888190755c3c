/*
 * Handles a tap by choosing an activity and starting it. An intent that carries the
 * StepWidgetReceiver extra opens DrinkActivity with from set to 1. Otherwise, when isAppAlive
 * returns 0 the app's launch intent is used; in any other case the current top activity is
 * reopened by class name, or SplashActivity when no top activity is found. The click state is
 * saved as true before the activity starts.
 */
package com.weldeza.maibu.business.widget.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.emar.util.AppOperationUtils;
import com.emar.util.LogUtils;
import com.weldeza.maibu.McnApplication;
import com.weldeza.maibu.activity.SplashActivity;
import com.weldeza.maibu.business.drink.DrinkActivity;
import com.weldeza.maibu.step.StepUtils;

public class StepWidgetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String mClassName;
        Intent mIntent;
        if (null != intent && intent.hasExtra("StepWidgetReceiver")) {//从喝水进入;
            mIntent = new Intent(context, DrinkActivity.class);
            mIntent.putExtra("from", 1);
            // A receiver context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            LogUtils.d("StepWidgetReceiver","进入到通知的receiver----");
            int alive = AppOperationUtils.isAppAlive(context, McnApplication.getInstance().getPackageName());
            if (alive == 0) {
                LogUtils.d("StepWidgetReceiver","isAppAlive----");
                mIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // CLEAR_TOP removes any activities above an existing instance of the launch
                // activity, so the tap lands on that instance.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                mClassName = AppOperationUtils.getTopActivity(context);
                if (mClassName != null) {
                    mIntent = new Intent();
                    mIntent.setClassName(context, mClassName);
                } else {
                    mIntent = new Intent(context, SplashActivity.class);
                }
                // setFlags overwrites any flags already on the intent, leaving only these two.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
        }
        //点击的时候，确保true
        StepUtils.saveClickState(context, true);
        context.startActivity(mIntent);

    }
}
