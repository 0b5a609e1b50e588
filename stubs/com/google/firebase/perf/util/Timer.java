// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.util;

/** A moment, taken when the timer is made. */
public class Timer {
    public final long wallMicros;
    public final long highResNanos;

    public Timer() {
        wallMicros = System.currentTimeMillis() * 1000L;
        highResNanos = System.nanoTime();
    }

    /** Microseconds from this moment to now. */
    public long getDurationMicros() {
        return (System.nanoTime() - highResNanos) / 1000L;
    }
}
