// Stand-in for the AppLovin SDK's internal logger (AppLovin is not served by a registry).
package com.applovin.impl.sdk;

import android.util.Log;

public class w {
    /** Logs message under tag at debug level. */
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
