/*
 * Static helpers that each wrap a single platform call: reading two FrameMetrics durations,
 * removing matching items from a collection, and setting a default JSON content type.
 */
package app.core;

import android.view.FrameMetrics;

import java.util.Collection;
import java.util.HashMap;

public final class PlatformCompat3 {
    public static long getCommandIssueDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION);
    }

    public static long getInputHandlingDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION);
    }

    public static void removeIfMatch(Collection c, LongFilter filter) {
        // The filter is used as a Predicate; every element it accepts is removed.
        c.removeIf(filter);
    }

    public static void putJsonContentType(HashMap map) {
        // An existing entry under this exact lowercase key is kept. Keys are case-sensitive, so a
        // differently cased key is a separate entry.
        map.putIfAbsent("content-type", "application/json");
    }
}
