/*
 * Bundles an int, a target and an argument so one object can serve two callback interfaces. As a
 * critical section it asks the target's scheduler to schedule the context; as a listener it hands
 * all three fields, plus the object it receives, to a static handler.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;

public final class CallbackTask implements com.applovin.exoplayer2.l.p.a, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    public final int value;

    public final Object target;

    public final Object argument;

    public CallbackTask(final int value, final Object target, final Object argument) {
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final Object execute() {
        // The casts require a TimeSource2 target and a TransportContext argument; any other types throw
        // ClassCastException here.
        TimeSource2 source = (TimeSource2) this.target;
        TransportContext context = (TransportContext) this.argument;
        // The stored int is passed on incremented by one, so a value of 2 schedules with 3.
        source.scheduler.schedule(context, this.value + 1);
        return null;
    }

    @Override
    public final void invoke(final Object o) {
        com.applovin.exoplayer2.a.a.e0((com.applovin.exoplayer2.a.b.a) this.target, (com.applovin.exoplayer2.ab) this.argument, this.value, (com.applovin.exoplayer2.a.b) o);
    }
}
