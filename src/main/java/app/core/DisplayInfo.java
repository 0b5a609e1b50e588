package app.core;

import android.view.WindowManager;

/** The screen's window manager and density, read once when the ad SDK starts. */
public final class DisplayInfo {
    public static WindowManager windowManager;
    public static float density = 1.0f;

    private DisplayInfo() {
    }
}
