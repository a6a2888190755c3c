package com.weldeza.maibu.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * 自定义进度弹框；
 */

public class CustomDialog extends Dialog implements View.OnClickListener {

    protected CustomDialog() {
        super(null);
    }

    public void setProgress(int progress) {
        throw null;
    }

    @Override
    public void onClick(View v) {
        throw null;
    }

    @Override
    public void dismiss() {
        throw null;
    }
}
