// Stand-in for Firebase Functions (com.google.firebase.functions), which no registry serves: calls no server.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;

/** Calls server functions; the stand-in has no server. */
public class FirebaseFunctions {
    /** The step after the provider is ready: the ready task is passed on as is. */
    public static Task<?> c(FirebaseFunctions functions, Task<?> task) {
        return task;
    }
}
