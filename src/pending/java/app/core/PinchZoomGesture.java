/*
 * Touch handler for a camera view that feeds each event to a platform GestureDetector built with a
 * PinchGestureListener for this instance. handleTouch reports whether the current touch sequence
 * has been claimed, and interpolate turns event deltas into a value scaled by the scale field.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraView;

public final class PinchZoomGesture extends PinchDetector {
   public static final Logger2 LOG = new Logger2(PinchZoomGesture.class.getSimpleName());
   public boolean consumed;
   public final GestureDetector gestureDetector;
   public float scale;

   public PinchZoomGesture(@NonNull CameraView.b callback) {
      super(2);
      this.gestureDetector = new GestureDetector(callback.this$0.getContext(), new PinchGestureListener(this, callback));
      // With long press off, a finger held still is not reported as a long press.
      this.gestureDetector.setIsLongpressEnabled(false);
   }

   public final boolean handleTouch(@NonNull MotionEvent event) {
      // Action 0 is ACTION_DOWN, so consumed is cleared at the start of each touch sequence and,
      // once set, stays true for the rest of it.
      if (event.getAction() == 0) {
         this.consumed = false;
      }

      this.gestureDetector.onTouchEvent(event);
      if (this.consumed) {
         LOG.log(1, new Object[]{"Notifying a gesture of type", this.gestureType.name()});
      }

      return this.consumed;
   }

   @Override
   public final float interpolate(float oldValue, float newValue, float newEventValue) {
      // Adds twice the scaled event delta to oldValue; for example oldValue 1, newValue 0.2,
      // newEventValue 0.5 and scale 1 give (0.5 - 0.2) * 1 * 2 + 1 = 1.6.
      return (newEventValue - newValue) * this.scale * 2.0F + oldValue;
   }
}
