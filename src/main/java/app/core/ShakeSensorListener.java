/*
 * SensorEventListener that reports a shake when an event's total acceleration exceeds 2.3 times
 * standard gravity. Both callbacks first ask ExceptionGuard whether this object is flagged and
 * return early if it is. Any throwable from onSensorChanged is handed to
 * ExceptionGuard.handleThrowable instead of propagating. The registered listener is cast to
 * ShakeHandler before onShake is called.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeSensorListener implements SensorEventListener {
   /**
    * While this is null, sensor events are read but never cause a shake report.
    */
   public ShakeSensorListener.ShakeListener listener;

   public ShakeSensorListener() {
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
      if (ExceptionGuard.isObjectCrashing(this)) {
         return;
      }
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      if (ExceptionGuard.isObjectCrashing(this)) {
         return;
      }
      try {
         ShakeSensorListener.ShakeListener shakeListener = this.listener;
         if (shakeListener != null) {
            // The first three values are read as x, y and z, so each event must carry at least
            // three values.
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Dividing by standard gravity expresses each axis in g; for example, x=15, y=15,
            // z=9.8 give about 1.53, 1.53 and 1.0, a magnitude of about 2.38, which counts as a
            // shake.
            double gravityX = x / SensorManager.GRAVITY_EARTH;
            double gravityY = y / SensorManager.GRAVITY_EARTH;
            double gravityZ = z / SensorManager.GRAVITY_EARTH;
            // A shake is a total acceleration above 2.3 g
            if (Math.sqrt(gravityZ * gravityZ + (gravityY * gravityY + gravityX * gravityX)) > 2.3) {
               ((ShakeHandler) shakeListener).onShake();
            }
         }
      } catch (Throwable e) {
         ExceptionGuard.handleThrowable(this, e);
      }
   }

   public interface ShakeListener {
   }
}
