// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.session;

import android.content.Context;

/** Holds the current performance session. */
public class SessionManager {
    public PerfSession perfSession = new PerfSession();

    /** Gauges start for a new session: it becomes the current one. */
    public static void c(SessionManager manager, Context context, PerfSession session) {
        manager.perfSession = session;
    }
}
