// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common.logging;

import android.util.Log;

public final class MoPubLog {
    private MoPubLog() {
    }

    public enum SdkLogEvent {
        CUSTOM, ERROR
    }

    public enum AdLogEvent {
        SHOULD_REWARD
    }

    public enum AdapterLogEvent {
        EXPIRED
    }

    public static void log(SdkLogEvent event, Object... messages) {
        write(event.name(), messages);
    }

    public static void log(AdLogEvent event, Object... messages) {
        write(event.name(), messages);
    }

    public static void log(AdapterLogEvent event, Object... messages) {
        write(event.name(), messages);
    }

    /**
     * Every event goes to Logcat at debug level with no filtering, whereas MoPub drops messages
     * below its configured log level.
     */
    private static void write(String event, Object... messages) {
        StringBuilder text = new StringBuilder(event);
        for (Object message : messages) {
            text.append(' ').append(message);
        }
        Log.d("MoPub", text.toString());
    }
}
