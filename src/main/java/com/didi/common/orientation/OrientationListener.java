/*
 * Delivers a smoothed compass heading, pitch and roll from the orientation sensor to registered
 * callbacks through one shared instance. Two inputs run together: sensor readings arrive in
 * onSensorChanged, while the inherited rotation events arrive in onOrientationChanged, which
 * stores the latest device rotation used to shift the heading in landscape. Adding the first
 * callback enables both inputs and removing the last disables them. stop tears everything down and
 * clears the shared instance.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class OrientationListener extends OrientationEventListener implements SensorEventListener{
    private static OrientationListener instance;
    
    private List<OrientationCallback> listeners;
    /**
     * Running average of azimuth, and also the baseline that decides whether a new reading counts
     * as a jump.
     */
    private float smoothedAzimuth;
    // 最近一次有效的设备旋转角度
    private int orientation;
    
    private Context context = null;
    
    private OrientationListener(Context context){
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        listeners = new ArrayList<OrientationCallback>();
        this.context = context;
    }
    
    /**
     * Keeps the application context, so the stored context outlives any activity passed in; later
     * calls ignore their argument while an instance exists.
     */
    public static OrientationListener getInstance(Context context){
        if(instance == null){
            instance = new OrientationListener(context.getApplicationContext());
        }
        return instance;
    }
    
    /**
     * Drops all callbacks at once and releases both listeners; failures are swallowed. The context
     * is cleared last because the unregister step still needs it, and the next getInstance makes a
     * new instance.
     */
    public void stop() {
        listeners.clear();
        try {
            this.disable();
            SensorManager service = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> sensors = service.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensors.isEmpty()) {
                service.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        context = null;
        instance = null;
    }
    
    public void addListener(OrientationCallback listener){
        // Duplicates are ignored, and only the change from zero to one callback starts the inputs,
        // so later adds do not register the sensor again.
        if(!listeners.contains(listener)){
            listeners.add(listener);
            if(listeners.size() == 1){
                try{
                    this.enable();
                    SensorManager service = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = service.getSensorList(Sensor.TYPE_ORIENTATION);
                    // Without an orientation sensor no heading events arrive, though rotation
                    // tracking stays enabled; errors here are swallowed.
                    if (!sensors.isEmpty()) {
                        Sensor sensor = sensors.get(0);
                        service.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
                    }
                }catch (Exception e) {
                }
            }
        }
    }
    
    public void removeListener(OrientationCallback listener){
        if(listeners.contains(listener)){
            listeners.remove(listener);
            // Inputs stop only when the last callback leaves, mirroring the start in addListener.
            if(listeners.isEmpty()){
                try{
                    this.disable();
                    SensorManager service = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = service.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        service.unregisterListener(this);
                    }
                }catch (Exception e) {
                }
            }
        }
    }
    
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if(sensorEvent.sensor.getType() != Sensor.TYPE_ORIENTATION)
            return;
        
        float azimuth = sensorEvent.values[0];
        float pitch = sensorEvent.values[1];
        float roll = sensorEvent.values[2];
        // A zero azimuth is dropped without touching the baseline.
        if (azimuth == 0) {
            return;
        } else if (Math.abs(smoothedAzimuth - azimuth) > 30) {
            smoothedAzimuth = azimuth;
            return;
        }
        // Averages with the previous value, so baseline 100 and reading 110 give 105.
        smoothedAzimuth = (azimuth + smoothedAzimuth) / 2;
        // 横屏修正只作用于回调值，不影响平滑基准
        float heading = smoothedAzimuth;
        
        boolean landscape = false;
        try{
            landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }catch (Exception e){
        }
        int degree = orientation;
        try {
            // In landscape the stored rotation picks an offset. Rotation 90 adds 270, so heading
            // 105 becomes 15; rotations up to 45, or from 315 up, leave the heading unchanged.
            if (landscape) {
                //手机在水平方向的旋转角度
                if (degree > 45 && degree <= 135) {
                    heading = (heading + 270) % 360;
                } else if (degree > 135 && degree <= 225) {
                    heading = (heading + 180) % 360;
                } else if (degree > 225 && degree < 315) {
                    heading = (heading + 90) % 360;
                }
            }

            // Dispatches over a copy so a callback can add or remove callbacks during the loop
            // without breaking the iteration.
            List<OrientationCallback> callbacks = new ArrayList<OrientationCallback>();
            callbacks.addAll(listeners);
            for(OrientationCallback callback: callbacks){
                if (callback == null) {
                    continue ;
                }
                callback.onOrientation(heading, pitch, roll);
            }
        } catch (OutOfMemoryError e) {

        } catch (ArrayIndexOutOfBoundsException e) {

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        //Do nothing
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values, reported when rotation cannot be determined (such as when the device
        // lies flat), are ignored so the last valid rotation stays in use.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }

}
