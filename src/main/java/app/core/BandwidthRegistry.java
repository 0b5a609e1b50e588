package app.core;

import java.util.Map;

/** A table of bandwidth entries that SunTimesCalculator's listener call reads (and does not use). */
public final class BandwidthRegistry {
    public static Map entries;

    private BandwidthRegistry() {
    }
}
