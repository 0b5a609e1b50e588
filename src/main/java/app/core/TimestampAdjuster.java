/*
 * Maps media timestamps in microseconds onto an output timeline by adding an offset fixed at the
 * first sample, so that this sample lands on firstSampleTimestamp. It also unwraps 33-bit 90 kHz
 * timestamps before adjusting them. -9223372036854775807 marks an unset time throughout.
 * Long.MAX_VALUE as firstSampleTimestamp means no offset. setFirstSampleTimestamp is only allowed
 * before the first sample is adjusted.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

public final class TimestampAdjuster {
    public long firstSampleTimestamp;
    public long timestampOffset;
    /**
     * Stays unset until the first adjustTimestamp call; it is volatile so other threads see that
     * call's update.
     */
    public volatile long lastSampleTimestamp = -9223372036854775807L;


    public TimestampAdjuster(long firstSampleTimestampUs) {
        setFirstSampleTimestamp(firstSampleTimestampUs);
    }

    public final long adjustTimestamp(long timestampUs) {
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // After the first sample the timestamp is only recorded; the offset stays as the first
        // sample fixed it.
        if (this.lastSampleTimestamp != -9223372036854775807L) {
            this.lastSampleTimestamp = timestampUs;
        } else {
            long firstTimestamp = this.firstSampleTimestamp;
            // With first 1000 and incoming 5000 the offset becomes -4000, so 5000 maps to 1000.
            // Long.MAX_VALUE leaves the offset at 0.
            if (firstTimestamp != Long.MAX_VALUE) {
                this.timestampOffset = firstTimestamp - timestampUs;
            }
            synchronized (this) {
                this.lastSampleTimestamp = timestampUs;
                // Wakes any thread waiting on this object for the first sample.
                notifyAll();
            }
        }
        return timestampUs + this.timestampOffset;
    }

    public final long unwrapTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastSampleTimestamp != -9223372036854775807L) {
            // Pick the 33-bit wrap of the timestamp closest to the last one.
            long lastPts = (this.lastSampleTimestamp * 90000L) / 1000000L;
            // Picks between adjacent wraps. For example, with lastPts = 8589934592 - 100 and an
            // incoming 50, wrapCount is 1. The candidates are 8589934642 and 50, and the first is
            // nearer to lastPts, so it is kept.
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            long wrappedBelow = (wrapCount - 1L) * 8589934592L + timestamp;
            timestamp += wrapCount * 8589934592L;
            if (Math.abs(wrappedBelow - lastPts) < Math.abs(timestamp - lastPts)) {
                timestamp = wrappedBelow;
            }
        }
        // Converts 90 kHz ticks to microseconds: 90000 ticks is one second, or 1000000 µs.
        return adjustTimestamp((timestamp * 1000000L) / 90000L);
    }

    public final long getAdjustedTimestamp() {
        // Returns 0 when no offset applies, the unset marker before any sample, and otherwise the
        // fixed offset.
        return this.firstSampleTimestamp == Long.MAX_VALUE ? 0L : this.lastSampleTimestamp == -9223372036854775807L ? -9223372036854775807L : this.timestampOffset;
    }

    public final synchronized void setFirstSampleTimestamp(long firstSampleTimestampUs) {
        Assertions.checkState(this.lastSampleTimestamp == -9223372036854775807L);
        this.firstSampleTimestamp = firstSampleTimestampUs;
    }
}
