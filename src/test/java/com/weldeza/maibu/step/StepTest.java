/*
 * The first test sends broadcasts straight to the step widget receiver and checks which screen
 * each tap starts; the answer depends on an extra and on the running tasks that the shadow
 * ActivityManager reports. The second test reaches StepService through wrapped binders that force
 * every call through transact, as between processes, and checks that a sensor reading reaches the
 * client.
 */
package com.weldeza.maibu.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.weldeza.maibu.activity.MyWalletActivity;
import com.weldeza.maibu.activity.SplashActivity;
import com.weldeza.maibu.aidl.StepCallBack;
import com.weldeza.maibu.aidl.StepManager;
import com.weldeza.maibu.business.drink.DrinkActivity;
import com.weldeza.maibu.business.widget.step.StepWidgetReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.List;

/** A widget tap opens its screen; StepService hands the sensor's counts to bound clients. */
@RunWith(RobolectricTestRunner.class)
public class StepTest {
    /**
     * The Robolectric application, used for sending broadcasts and reading started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent tap(Intent broadcast) {
        // setClass targets the receiver directly, so no intent filter is involved.
        app.sendBroadcast(broadcast.setClass(app, StepWidgetReceiver.class));
        // Idling the main looper delivers the broadcast before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static ActivityManager.RunningTaskInfo task(ComponentName top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The task's base is this app's splash screen, which marks it as the app's task; the top
        // activity varies per case.
        task.baseActivity = new ComponentName("com.weldeza.maibu", SplashActivity.class.getName());
        task.topActivity = top;
        return task;
    }

    @Test
    public void widgetTapOpensTheRightScreen() {
        // With the StepWidgetReceiver extra, the tap opens the drink screen with from=1 and saves
        // the click flag as true.
        Intent drink = tap(new Intent().putExtra("StepWidgetReceiver", true));
        assertEquals(DrinkActivity.class.getName(), drink.getComponent().getClassName());
        assertEquals(1, drink.getIntExtra("from", 0));
        assertTrue(app.getSharedPreferences("step", Context.MODE_PRIVATE).getBoolean("clickState", false));

        // With no extra and no running tasks, the launch screen opens with clear-top.
        Intent launcher = tap(new Intent());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // An app task topped by the wallet screen makes the tap start that screen with exactly the
        // new-task and reset-task-if-needed flags.
        shadowOf(activityManager).setTasks(List.of(task(new ComponentName(app, MyWalletActivity.class))));
        Intent top = tap(new Intent());
        assertEquals(MyWalletActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, top.getFlags());

        // A foreign top activity and a null top both fall back to the launch screen.
        shadowOf(activityManager).setTasks(List.of(task(new ComponentName("other.app", "other.app.Top")), task(null)));
        assertEquals(SplashActivity.class.getName(), tap(new Intent()).getComponent().getClassName());
    }

    /** A binder from another process: no local interface, every call goes through transact. */
    private static IBinder remote(final Binder local) {
        // queryLocalInterface returns null, so asInterface builds a proxy and every argument is
        // parceled as between processes.
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Passes the raw transaction on to the real stub.
                return local.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void boundClientReceivesStepCounts() throws Exception {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric has no step counter by default, so one is added before the service registers
        // for it.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // create runs onCreate, which registers the service for the added sensor.
        StepService service = Robolectric.buildService(StepService.class).create().get();
        final List<String> received = new ArrayList<>();
        StepCallBack.Stub client = new StepCallBack.Stub() {
            @Override
            public void onStepChanged(int step) {
                received.add("step " + step);
            }

            @Override
            public void onSwitchChanged(boolean close) {
                received.add("switch " + close);
            }
        };

        // Both the manager and the client go through remote wrappers, so registration sends the
        // client's binder inside a parcel.
        StepManager manager = StepManager.Stub.asInterface(remote((Binder) service.onBind(new Intent())));
        manager.registerCallback(StepCallBack.Stub.asInterface(remote(client)));
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // One reading of 1234 is delivered to the service's listener.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[] {1234}).build());
        // Called straight on a client proxy, since StepService never sends it; it checks the
        // second method's transaction path.
        StepCallBack.Stub.asInterface(remote(client)).onSwitchChanged(true);

        // The float 1234 arrives as int 1234, and before the switch call, so the broadcast
        // finished synchronously.
        assertEquals(List.of("step 1234", "switch true"), received);
    }
}
