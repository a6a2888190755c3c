/*
 * Progress dialog whose bar and percentage label are set through setProgress; tapping the close
 * view dismisses it.
 */
package com.weldeza.maibu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldeza.maibu.R;

/**
 * 自定义进度弹框；
 */

public class CustomDialog extends Dialog implements View.OnClickListener {

    protected CustomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_custom);
        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    /**
     * One value drives both views: 40 sets the bar to 40 and the label to "40%". No range check is
     * made here.
     */
    public void setProgress(int progress) {
        ((ProgressBar) findViewById(R.id.pb_progress)).setProgress(progress);
        ((TextView) findViewById(R.id.tv_progress)).setText(progress + "%");
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
