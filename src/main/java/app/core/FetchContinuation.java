/*
 * Adapter serving two callback roles: as a listener event it calls refresh on the listener it is
 * given, and as a Task continuation it hands the stored fetch handler, interval and finished task
 * to ConfigFetchHandler.b.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FetchContinuation implements com.google.android.exoplayer2.util.ListenerSet.Event, Continuation {
    public final Object fetchHandler;
    public final long fetchInterval;

    public FetchContinuation(Object obj, long j) {
        this.fetchHandler = obj;
        this.fetchInterval = j;
    }

    @Override
    public final void invoke(Object obj) {
        ((Refreshable) obj).refresh();
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.b((ConfigFetchHandler) this.fetchHandler, this.fetchInterval, task);
    }
}
