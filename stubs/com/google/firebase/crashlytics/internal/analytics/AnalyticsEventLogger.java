// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry serves: no report leaves the device.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Hands a crash-breadcrumb event to analytics. */
public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
