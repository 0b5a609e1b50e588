/*
 * Reports a touch as handled only while a long press is in progress, tracking the finger position
 * in the first point. A GestureDetector built on the camera view's context receives every event,
 * and its listener is given this object.
 */
package app.core;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraView;

public final class CameraGestureListener extends PinchDetector {
    public final GestureDetector gestureDetector;
    public boolean longPressed;

    @Override
    public final float getPinchFactor(float accum, float deltaX, float deltaY) {
        return 0.0f;
    }

    public CameraGestureListener(@NonNull CameraView.b manipulator) {
        super(1);
        this.gestureDetector = new GestureDetector(manipulator.this$0.getContext(), new GestureListener(this));
        // Long-press detection is enabled explicitly.
        this.gestureDetector.setIsLongpressEnabled(true);
    }

    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        // Action 0 is ACTION_DOWN: each new gesture starts with the flag cleared, before the
        // detector sees the event.
        if (event.getAction() == 0) {
            this.longPressed = false;
        }
        this.gestureDetector.onTouchEvent(event);
        // Without a long press, the event is reported as unhandled and no position is stored.
        if (!this.longPressed) {
            return false;
        }
        PointF[] pointFArr = this.points;
        // Stores the current finger position in the first point on every event after the long
        // press.
        pointFArr[0].x = event.getX();
        pointFArr[0].y = event.getY();
        return true;
    }
}
