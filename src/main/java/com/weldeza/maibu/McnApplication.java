/*
 * Process-wide application object: onCreate stores itself in a static field before Util.init runs,
 * so static helpers can reach a Context through getInstance(). Sign-in state comes from the "user"
 * preferences file.
 */
package com.weldeza.maibu;

import android.app.Application;

import com.weldeza.maibu.util.Util;

/**
 * 应用入口；getInstance() 给出运行中的实例。
 */
public class McnApplication extends Application {
    private static McnApplication instance;

    public static McnApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before Util.init, so anything that init reaches can already call getInstance();
        // before onCreate it returns null.
        instance = this;
        Util.init();
    }

    /**
     * The id that sign-in saved (sign-in is a service outside this app), 0 when nobody is signed in.
     * Not named getUserId: that name is Context's own (hidden) method for the device's user.
     */
    public long getLoginUserId() {
        return getSharedPreferences("user", MODE_PRIVATE).getLong("userId", 0);
    }

    public boolean isLoggedIn() {
        // The stored default 0 means signed out, so an id of 0 can never count as signed in.
        return getLoginUserId() != 0;
    }
}
