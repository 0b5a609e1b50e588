package app.core;

import android.util.Log;

/**
 * Writes a message to the Android log under a tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
