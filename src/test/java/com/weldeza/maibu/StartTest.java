/*
 * Finds the launcher activity through the package's launch intent instead of naming it, starts it
 * under Robolectric, and checks that it opens the main screen on tab 1 and finishes.
 */
package com.weldeza.maibu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weldeza.maibu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's activity opens the main screen on tab 1. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainScreen() throws Exception {
        // Robolectric runs the application's onCreate, so getInstance must already return that
        // application.
        assertSame(RuntimeEnvironment.getApplication(), McnApplication.getInstance());
        Intent launch = McnApplication.getInstance().getPackageManager().getLaunchIntentForPackage("com.weldeza.maibu");
        // The launcher's class name from the manifest is loaded and narrowed to Activity for
        // buildActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tab", 0));
        assertTrue(splash.isFinishing());
        // The main screen must also start from that exact intent without throwing.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
