// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.session;

import java.util.UUID;

/** A performance session: an id and when it started. */
public class PerfSession {
    public final String sessionId = UUID.randomUUID().toString().replace("-", "");
    public final long startMillis = System.currentTimeMillis();
}
