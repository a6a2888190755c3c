/*
 * Reuses WebviewActivity's page under its own class, with a taskId extra instead of a title, so
 * the page keeps its default title.
 */
package com.weldeza.maibu.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 任务 H5 页面，带 taskId。
 */
public class ActWebActivity extends WebviewActivity {
    public static Intent createIntent(Context context, String url, String taskId) {
        return new Intent(context, ActWebActivity.class).putExtra("url", url).putExtra("taskId", taskId);
    }
}
