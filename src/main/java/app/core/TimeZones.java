/*
 * Static helper that returns the ICU TimeZone for the ID UTC.
 */
package app.core;

import android.icu.util.TimeZone;

public final class TimeZones {
    public static TimeZone utc() {
        return TimeZone.getTimeZone("UTC");
    }
}
