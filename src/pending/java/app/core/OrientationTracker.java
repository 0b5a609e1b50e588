/*
 * Holds the parts used to follow device and display rotation for a camera view. A sensor-based
 * orientation listener and a display-rotation listener are both given this tracker. A main-looper
 * handler is created up front, and pendingRotation and lastRotation both start at -1.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraView;

public final class OrientationTracker {
    public final Callback callback;
    public final Context context;
    public final DisplayRotationListener displayRotationWatcher;
    public final Handler mainHandler;
    public final DeviceOrientationListener orientationSensor;
    public int pendingRotation;
    public int lastRotation = -1;
    public boolean hasStarted = false;

    public OrientationTracker(@NonNull Context context, @NonNull CameraView.b callback) {
        // The handler is bound to the main looper whatever thread builds the tracker.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingRotation = -1;
        this.context = context;
        this.callback = callback;
        // The sensor listener gets the application context rather than the given one.
        this.orientationSensor = new DeviceOrientationListener(this, context.getApplicationContext());
        this.displayRotationWatcher = new DisplayRotationListener(this);
    }

    // Converts the display's rotation constant into degrees.
    public final int getDisplayRotation() {
        // Surface rotation 1 maps to 90, 2 to 180 and 3 to 270, and any other value, including 0,
        // maps to 0.
        int rotation = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRotation();
        if (rotation != 1) {
            if (rotation != 2) {
                if (rotation != 3) {
                    return 0;
                }
                return 270;
            }
            return 180;
        }
        return 90;
    }

    public interface Callback {
    }
}
