// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry serves: no report leaves the device.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Task helpers. */
public final class Utils {
    private Utils() {
    }

    /** Hands a finished task's result or error on to the source; the first answer wins. */
    @SuppressWarnings("unchecked")
    public static Object b(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
