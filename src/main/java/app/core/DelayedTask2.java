package app.core;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Each interface path casts owner and payload differently. execute needs a TimeSource2 and a
 * TransportContext, while invoke needs an owner of the exoplayer type. The wrong pairing throws
 * ClassCastException.
 */
public final class DelayedTask2 implements com.applovin.exoplayer2.l.p.a, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {


    public final Object owner;
    public final Object payload;
    public final long delayMillis;


    public DelayedTask2(Object owner, long delayMillis, Object payload) {
        this.owner = owner;

        this.payload = payload;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        TimeSource2 source = (TimeSource2) this.owner;
        TransportContext task = (TransportContext) this.payload;
        // A clock reading of 1000 and a delayMillis of 500 schedule the task at 1500.
        long futureTime = source.clock.getTime() + this.delayMillis;
        source.scheduler.setNextCallTime(futureTime, task);
        return null;
    }

    @Override
    public final void invoke(Object param1) {
        com.applovin.exoplayer2.a.b.a owner = (com.applovin.exoplayer2.a.b.a) this.owner;
        long delayMillis = this.delayMillis;
        com.applovin.exoplayer2.a.b result = (com.applovin.exoplayer2.a.b) param1;
        Object payload = this.payload;
        com.applovin.exoplayer2.a.a.z(owner, payload, delayMillis, result);
    }
}
