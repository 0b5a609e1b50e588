package app.core;

import android.os.SystemClock;

/** Provides utilities for dealing with time */
public final class TimeUtils {

  public static final int ZERO = 0;

  /**
   * Returns the milliseconds elapsed since the given {@link SystemClock#elapsedRealtimeNanos()}
   * value.
   */
  public static double elapsedMillis(long startNanos) {
    // The start value must come from elapsedRealtimeNanos, because other clocks have a different
    // origin.
    return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
  }

  /**
   * Equals 1e-6, so 2,500,000 ns gives 2.5 ms.
   */
  public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10, 6);
}
