package com.emar.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the maker's utility library (com.emar.util): a short toast.
 */
public class ToastUtils {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
