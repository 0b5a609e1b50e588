// Stand-in for Firebase Performance's GaugeManager: no gauges (CPU, memory) are collected here.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class GaugeManager {
    /** Starts collecting gauges for a session; the stand-in collects none. */
    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    }
}
