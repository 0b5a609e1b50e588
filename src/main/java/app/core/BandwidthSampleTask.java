/*
 * Carries one bandwidth sample, made of an index, a byte count and an elapsed time, so it can be
 * handed to an executor and delivered later to one listener entry's onBandwidthSample.
 */
package app.core;

public final class BandwidthSampleTask implements Runnable {
    public final BandwidthMeter2.EventListener.ListenerHolder.ListenerEntry listener;
    public final int index;
    public final long bytes;
    public final long elapsedMs;

    public BandwidthSampleTask(BandwidthMeter2.EventListener.ListenerHolder.ListenerEntry listener, int index, long bytes, long elapsedMs) {
        this.listener = listener;
        this.index = index;
        this.bytes = bytes;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        // All fields are final, so run reports exactly the values captured at construction, on
        // whichever thread executes it.
        BandwidthMeter2.EventListener.ListenerHolder.ListenerEntry listenerEntry = this.listener;
        int i = this.index;
        long maybe = this.bytes;
        long j2 = this.elapsedMs;
        listenerEntry.listener.onBandwidthSample(i, maybe, j2);
    }
}
