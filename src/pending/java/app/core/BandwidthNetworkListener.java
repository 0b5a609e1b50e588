/*
 * Resets a BandwidthMeter's estimate when the device network type changes. All reads and writes of
 * the meter's fields happen inside the meter's own lock. The stored type is updated, and for most
 * types the bitrate estimate and all counters start again.
 */
package app.core;

public final class BandwidthNetworkListener implements NetworkTypeObserver.Listener {
    public final BandwidthMeter owner;

    public BandwidthNetworkListener(BandwidthMeter owner) {
        this.owner = owner;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        BandwidthMeter meter = this.owner;
        synchronized (meter) {
            int previousType = meter.networkType;
            // A repeated type is ignored. Once a nonzero type is stored, later changes are ignored
            // unless resetOnNetworkTypeChange is set.
            if ((previousType != 0 && !meter.resetOnNetworkTypeChange) || previousType == networkType) {
                return;
            }
            meter.networkType = networkType;
            // Types 0, 1 and 8 update the stored type but keep the current estimate and counters.
            if (networkType != 1 && networkType != 0 && networkType != 8) {
                meter.bitrateEstimate = meter.initialBitrateEstimate(networkType);
                long now = meter.clock.elapsedRealtime();
                // The sample time reported is the time since the sample started, but only while
                // streams are active; with no active streams it is 0.
                meter.notifyBandwidthSample(meter.streamCount > 0 ? (int) (now - meter.sampleStartTimeMs) : 0,
                        meter.sampleBytesTransferred,
                        meter.bitrateEstimate);
                meter.sampleStartTimeMs = now;
                meter.sampleBytesTransferred = 0L;
                meter.totalElapsedTimeMs = 0L;
                meter.totalBytesTransferred = 0L;
                // Clearing the percentile's samples and weight stops old readings from affecting
                // new estimates.
                SlidingPercentile percentile = meter.slidingPercentile;
                percentile.samples.clear();
                percentile.currentSortOrder = -1;
                percentile.nextSampleIndex = 0;
                percentile.totalWeight = 0;
            }
        }
    }
}
