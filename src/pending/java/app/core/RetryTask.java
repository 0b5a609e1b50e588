/*
 * Runs one upload attempt for a send context. It first runs a guarded action on the event queue,
 * then checks for an active, connected network. Offline it reschedules under the guard, and online
 * it uploads with the current attempt number. A SynchronizationException from the guard schedules
 * attempt + 1 instead. callback runs in finally, so it follows every outcome, including exceptions
 * that propagate.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class RetryTask implements Runnable {
    public final EventUploader uploader;
    public final SendContext context;
    public final int attempt;
    public final Runnable callback;

    public RetryTask(EventUploader uploader, SendContextImpl context, int attempt, Runnable callback) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
        this.callback = callback;
    }

    public final void run() {
        SendContext context = this.context;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        EventUploader uploader = this.uploader;
        SyncGuard guard = uploader.guard;
        try {
            EventQueue queue = uploader.eventQueue;
            // Fails fast with NullPointerException if the uploader has no event queue.
            Objects.requireNonNull(queue);
            guard.runGuarded(new GuardedAction(queue, 5));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null network info counts as offline.
            boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!connected) {
                guard.runGuarded(new RescheduleTask(attempt, uploader, context));
            } else {
                uploader.upload(context, attempt);
            }
        } catch (SynchronizationException e) {
            // Only a guard failure raises the attempt count; the offline path passes the current
            // attempt to RescheduleTask.
            uploader.scheduler.schedule(context, attempt + 1);
        } finally {
            callback.run();
        }
    }
}
