package app.core;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.Format;

/**
 * Writes each payload as one sample on a single track, stamped with the clock's time.
 */
public final class ExoPlayerSampleWriter implements AdLoadCallback {
    public n format;
    public NativeAdHolder clock;
    public TrackOutput trackOutput;

    public ExoPlayerSampleWriter(String str) {
        n.a builder = new n.a();
        builder.f_3 = str;
        this.format = new n(builder);
    }

    @Override // app.core.AdLoadCallback
    public final void onAdFailed(AdError2 k) {
        Assertions.checkNotNull(this.clock);
        int value = com.google.android.exoplayer2.util.Util.SDK_INT;
        NativeAdHolder clock = this.clock;
        long adTicks2;
        synchronized (clock) {
            long lastTimestamp = clock.lastTimestamp;
            // -9223372036854775807L is ExoPlayer's unset-time marker. With no last timestamp, the
            // first timestamp is used instead.
            adTicks2 = lastTimestamp != -9223372036854775807L ? lastTimestamp + clock.offset : clock.firstTimestamp();
        }
        long playbackStartTime = this.clock.currentOffset();
        // Until both times are known, the payload is dropped and nothing is written.
        if (adTicks2 != -9223372036854775807L && playbackStartTime != -9223372036854775807L) {
            n currentFormat = this.format;
            // The format is rebuilt and re-sent only when this value changes.
            if (playbackStartTime != currentFormat.a_11) {
                n.a builder = new n.a(currentFormat);
                builder.a = playbackStartTime;
                n updatedFormat = new n(builder);
                this.format = updatedFormat;
                this.trackOutput.setFormat(updatedFormat);
            }
            // Sample size is the bytes left between position and limit.
            int i = k.limit - k.position;
            this.trackOutput.writeData(i, k);
            // Flag 1 marks every sample as a key frame.
            this.trackOutput.commitSample(adTicks2, 1, i, 0, null);
        }
    }

    @Override // app.core.AdLoadCallback
    public final void onAdLoaded(NativeAdHolder clock, AdRequestParams adRequestParams, TrackReader.TrackOutputSetup trackOutputSetup) {
        this.clock = clock;
        trackOutputSetup.prepare();
        trackOutputSetup.nextId();
        TrackOutput output = adRequestParams.createTrack(trackOutputSetup.trackId, 5);
        this.trackOutput = output;
        output.setFormat(this.format);
    }
}
