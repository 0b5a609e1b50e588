// Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry serves: never loads or shows an ad.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** The SDK's error log. */
public final class v {
    private v() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
