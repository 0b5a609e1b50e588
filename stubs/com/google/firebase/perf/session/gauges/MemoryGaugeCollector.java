// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;

/** Samples the process's memory use; each sample records when it was asked for. */
public class MemoryGaugeCollector {
    public final List<Timer> samples = new ArrayList<>();

    /** A one-off sample. */
    public static void a(MemoryGaugeCollector collector, Timer time) {
        collector.samples.add(time);
    }

    /** A scheduled sample. */
    public static void b(MemoryGaugeCollector collector, Timer time) {
        collector.samples.add(time);
    }
}
