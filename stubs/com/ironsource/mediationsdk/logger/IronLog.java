// Stand-in for the IronSource mediation SDK (com.ironsource), which no registry serves: never shows a real ad.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NETWORK, INTERNAL, NATIVE, EVENT;

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }
}
