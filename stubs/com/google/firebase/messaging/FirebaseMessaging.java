// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no registry serves: no
// messaging service is reachable from this host.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

/** The device's messaging registration. */
public class FirebaseMessaging {
    /** A token request: without a messaging service it fails as the real client does offline. */
    public static void j(FirebaseMessaging messaging, TaskCompletionSource<String> result) {
        result.setException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** A token deletion: there is no token, so it succeeds at once. */
    public static void e(FirebaseMessaging messaging, TaskCompletionSource<Void> result) {
        result.setResult(null);
    }
}
