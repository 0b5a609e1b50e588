// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

/** Times the app's start; finished traces are kept here, none is sent. */
public class AppStartTrace {
    public final List<TraceMetric> traces = new ArrayList<>();
    public boolean firstDrawDone;
    public boolean preDrawDone;
    public boolean firstDrawAtFront;

    /** The first frame was drawn. */
    public static void d(AppStartTrace trace) {
        trace.firstDrawDone = true;
    }

    /** The first frame's draw reached the front of the main queue. */
    public static void c(AppStartTrace trace) {
        trace.firstDrawAtFront = true;
    }

    /** A finished trace is logged. */
    public static void g(AppStartTrace trace, TraceMetric.Builder metric) {
        trace.traces.add(metric.build());
    }

    /** The first pre-draw pass ran. */
    public static void i(AppStartTrace trace) {
        trace.preDrawDone = true;
    }
}
