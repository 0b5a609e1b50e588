/*
 * Time source reading milliseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtime.
 */
package app.core;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements TimeSource {

    @Override
    public final long getElapsedMillis() {
        return SystemClock.elapsedRealtime();
    }
}
