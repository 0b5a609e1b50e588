package app.core;

import android.util.Log;

/**
 * The app's error log: writes the message and the throwable to the system log.
 */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
