// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no registry serves: no
// messaging service is reachable from this host.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

/** A service that handles each start intent as a task and stops once none is left. */
public abstract class EnhancedIntentService extends Service {
    private int pending;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        pending++;
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** One intent's task finished: the service stops when it was the last. */
    public static void a(EnhancedIntentService service, Intent intent, Task<?> task) {
        if (--service.pending <= 0) {
            service.stopSelf();
        }
    }
}
