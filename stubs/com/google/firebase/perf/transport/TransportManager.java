// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.util.ArrayList;
import java.util.List;

/** Queues performance events for sending; with no transport they stay queued. */
public class TransportManager {
    public final List<NetworkRequestMetric> networkMetrics = new ArrayList<>();
    public boolean initialized;

    /** Finishes setting up once the app's components are ready. */
    public static void b(TransportManager manager) {
        manager.initialized = true;
    }

    /** A network request metric to log. */
    public static void e(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        manager.networkMetrics.add(metric);
    }
}
