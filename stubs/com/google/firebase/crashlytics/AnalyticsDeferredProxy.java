// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry serves: no report leaves the device.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds analytics events until the analytics provider is handed in; with this stand-in no
 * analytics service exists, so the events stay held.
 */
public class AnalyticsDeferredProxy {
    public final List<Bundle> pendingEvents = new ArrayList<>();
    public Provider<?> analyticsProvider;

    /** The analytics provider became available. */
    public static void a(AnalyticsDeferredProxy proxy, Provider<?> provider) {
        proxy.analyticsProvider = provider;
    }

    /** An event to log: kept, with its name, until analytics can take it. */
    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
        Bundle event = new Bundle(params == null ? new Bundle() : params);
        event.putString("_event_name", name);
        proxy.pendingEvents.add(event);
    }
}
