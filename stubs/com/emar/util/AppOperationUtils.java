package com.emar.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the maker's utility library (com.emar.util): reads the running tasks.
 */
public class AppOperationUtils {
    /**
     * 1 when a running task holds an activity of the package, else 0.
     */
    public static int isAppAlive(Context context, String packageName) {
        for (ActivityManager.RunningTaskInfo task : tasks(context, 100)) {
            if (packageName.equals(task.baseActivity.getPackageName())) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * The class name of the top activity when it is this app's, else null.
     */
    public static String getTopActivity(Context context) {
        List<ActivityManager.RunningTaskInfo> tasks = tasks(context, 1);
        if (tasks.isEmpty()) {
            return null;
        }
        ComponentName top = tasks.get(0).topActivity;
        return context.getPackageName().equals(top.getPackageName()) ? top.getClassName() : null;
    }

    private static List<ActivityManager.RunningTaskInfo> tasks(Context context, int max) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(max);
    }
}
