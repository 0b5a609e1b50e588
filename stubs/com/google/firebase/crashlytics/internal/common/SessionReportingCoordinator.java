// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry serves: no report leaves the device.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/** Sends stored crash reports; told when one send ends. */
public class SessionReportingCoordinator {
    /** A report send ended: true when it succeeded. */
    public static boolean a(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful();
    }
}
