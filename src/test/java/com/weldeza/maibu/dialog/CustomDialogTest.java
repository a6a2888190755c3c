/*
 * Checks CustomDialog: setProgress after show updates both the bar and the percent label, the
 * close view dismisses it, and it can be shown again afterwards.
 */
package com.weldeza.maibu.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldeza.maibu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The progress dialog shows its value and closes. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    @Test
    public void showsProgressAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog dialog = new CustomDialog(activity);
        dialog.show();
        // 40 must show as "40%", the value followed by a percent sign.
        dialog.setProgress(40);
        assertEquals(40, ((ProgressBar) dialog.findViewById(R.id.pb_progress)).getProgress());
        assertEquals("40%", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());

        // Clicking tv_close must close the dialog, the same as dismiss().
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());

        // Showing again after a close must work.
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
