package app.core;

import android.util.Log;

/**
 * The ads code's log: messages go to logcat under the SDK's tag.
 */
public final class LogUtils {
    public static final String TAG = "sdk_ads_tag";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
