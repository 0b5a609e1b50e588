// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common.logging;

import android.util.Log;

public final class MoPubLog {
    private MoPubLog() {
    }

    public enum SdkLogEvent {
        CUSTOM, ERROR
    }

    public static void log(SdkLogEvent event, Object... messages) {
        StringBuilder text = new StringBuilder(event.name());
        for (Object message : messages) {
            text.append(' ').append(message);
        }
        Log.d("MoPub", text.toString());
    }
}
