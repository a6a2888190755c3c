/*
 * Keeps one tap flag in the "step" preferences file; apply writes it without waiting.
 */
package com.weldeza.maibu.step;

import android.content.Context;

/**
 * 计步设置
 */
public class StepUtils {
    /**
     * 保存通知/小组件的点击状态
     */
    public static void saveClickState(Context context, boolean clicked) {
        context.getSharedPreferences("step", Context.MODE_PRIVATE).edit().putBoolean("clickState", clicked).apply();
    }
}
