// Stand-in for Google Play services measurement (not served): the measurement service whose debug log the app writes to.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfr {

    public Logger zzay() {
        return new Logger();
    }

    public static class Logger {
        public Channel zzd() {
            return new Channel();
        }
    }

    public static class Channel {
        public void zza(String message) {
            Log.d("Measurement", message);
        }
    }
}
