// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;

/** Samples the process's CPU time; each sample records when it was asked for. */
public class CpuGaugeCollector {
    public final List<Timer> samples = new ArrayList<>();

    /** A one-off sample. */
    public static void a(CpuGaugeCollector collector, Timer time) {
        collector.samples.add(time);
    }

    /** A scheduled sample. */
    public static void b(CpuGaugeCollector collector, Timer time) {
        collector.samples.add(time);
    }
}
