/*
 * Runs as a critical section under a synchronization guard. It deletes the given events from the
 * owner's event store, then records the next call time for the transport context as the owner's
 * clock time plus delayMs, and returns null.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;

public final class DelayedTask implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    public final TimeSource2 owner;
    public final Iterable items;
    public final TransportContext callback;
    public final long delayMs;

    @Override
    public final Object execute() {
        TimeSource2 timeSource2 = this.owner;
        EventStore eventStore = timeSource2.eventStore;
        eventStore.deleteEvents(items);
        eventStore.recordNextCallTime(timeSource2.clock.getTime() + this.delayMs, this.callback);
        return null;
    }

    public DelayedTask(TimeSource2 owner, Iterable items, TransportContext callback, long delayMs) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
        this.delayMs = delayMs;
    }
}
