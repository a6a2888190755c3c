/*
 * Bound service that listens to the step counter sensor from onCreate to onDestroy. It passes each
 * reading to every callback registered through the binder that onBind returns. RemoteCallbackList
 * holds the remote callbacks, so a client whose process dies drops out, and kill() in onDestroy
 * clears the rest.
 */
package com.weldeza.maibu.step;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.weldeza.maibu.aidl.StepCallBack;
import com.weldeza.maibu.aidl.StepManager;

/**
 * 计步服务：把计步传感器的步数交给每个注册的回调。
 */
public class StepService extends Service implements SensorEventListener {
    private final RemoteCallbackList<StepCallBack> callbacks = new RemoteCallbackList<>();

    private final StepManager.Stub stepManager = new StepManager.Stub() {
        @Override
        public void registerCallback(StepCallBack listener) {
            // RemoteCallbackList keys entries by binder, so registering the same client twice
            // keeps one entry.
            callbacks.register(listener);
        }
    };

    private SensorManager sensorManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // With no handler given, sensor events arrive on the main thread at the normal rate.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return stepManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a running total as a float; the cast keeps the whole part, so
        // 1234.0 becomes 1234.
        int step = (int) event.values[0];
        // beginBroadcast must pair with finishBroadcast, and only one broadcast may be open at a
        // time; count is the snapshot to loop over.
        int count = callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            try {
                callbacks.getBroadcastItem(i).onStepChanged(step);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        callbacks.finishBroadcast();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        // Unregister first, so no sensor event broadcasts into a list that is already killed.
        sensorManager.unregisterListener(this);
        callbacks.kill();
        super.onDestroy();
    }
}
