/*
 * Turns each payload buffer into a single sample on an ExoPlayer track, timestamped by a shared
 * TimestampAdjuster. onAdLoaded must run first: it stores the adjuster, creates the track and
 * sends the initial format built from the MIME type given to the constructor. onAdFailed then
 * writes each payload, and sends a rebuilt format whenever the adjuster's offset differs from the
 * current format's subsample offset.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.Format;

public final class ExoPlayerSampleWriter implements AdLoadCallback {
    public Format format;
    public TimestampAdjuster clock;
    public TrackOutput trackOutput;

    public ExoPlayerSampleWriter(String str) {
        Format.Builder builder = new Format.Builder();
        builder.setSampleMimeType(str);
        this.format = builder.build();
    }

    @Override // app.core.AdLoadCallback
    public final void onAdFailed(ParsableByteArray k) {
        // Throws if onAdLoaded has not yet supplied the adjuster.
        Assertions.checkNotNull(this.clock);
        int value = com.google.android.exoplayer2.util.Util.SDK_INT;
        TimestampAdjuster clock = this.clock;
        long adTicks2;
        synchronized (clock) {
            adTicks2 = clock.getLastAdjustedTimestampUs();
        }
        long playbackStartTime = this.clock.getTimestampOffsetUs();
        // Until the adjuster reports both a last timestamp and an offset, the payload is dropped
        // without being written.
        if (adTicks2 != -9223372036854775807L && playbackStartTime != -9223372036854775807L) {
            Format currentFormat = this.format;
            // The format is rebuilt and re-sent only when the offset changes, so a stream with a
            // steady offset sends no further formats after the one from onAdLoaded.
            if (playbackStartTime != currentFormat.subsampleOffsetUs) {
                Format.Builder builder = currentFormat.buildUpon();
                builder.setSubsampleOffsetUs(playbackStartTime);
                Format updatedFormat = builder.build();
                this.format = updatedFormat;
                this.trackOutput.format(updatedFormat);
            }
            // All remaining bytes go out as one sample, timestamped with the last adjusted time;
            // offset 0 makes the sample end at the last byte just written.
            int i = k.bytesLeft();
            this.trackOutput.sampleData(k, i);
            this.trackOutput.sampleMetadata(adTicks2, 1, i, 0, null);
        }
    }

    @Override // app.core.AdLoadCallback
    public final void onAdLoaded(TimestampAdjuster clock, ExtractorOutput adRequestParams, TsPayloadReader.TrackIdGenerator trackOutputSetup) {
        this.clock = clock;
        // An id must be generated before getTrackId is called; the track is then created as type 5
        // and kept for later writes.
        trackOutputSetup.generateNewId();
        // getTrackId() checks that an id was generated.
        TrackOutput output = adRequestParams.track(trackOutputSetup.getTrackId(), 5);
        this.trackOutput = output;
        // Sending the format here means the track has one before any sample arrives.
        output.format(this.format);
    }
}
