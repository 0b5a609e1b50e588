/*
 * Section payload reader that forwards each SCTE-35 section of a transport stream as one sample on
 * its own track. init creates the track and declares a format with the generated id; consume drops
 * sections until the timestamp adjuster has an offset, then once re-declares the format with that
 * offset as subsample offset. Each later section is written whole, stamped with the adjuster's
 * last adjusted timestamp and flagged as a key frame, so init must run before consume.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class Scte35Output implements SectionPayloadReader {
    public TimestampAdjuster timestampAdjuster;
    public boolean formatSent;
    public TrackOutput output;

    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorInput,
                  TsPayloadReader.TrackIdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        // A fresh id must exist before track() and format() read currentId and trackId.
        // getTrackId() and getFormatId() check that an id was generated.
        idGenerator.generateNewId();
        this.output = extractorInput.track(idGenerator.getTrackId(), 4);
        this.output.format(new Format.Builder().setId(idGenerator.getFormatId()).setSampleMimeType("application/x-scte35").build());
    }

    @Override
    public final void consume(ParsableByteArray
                          sectionData) {
        if (!formatSent) {
            // While the offset equals this value, the section is dropped rather than buffered, and
            // since formatSent stays false the check repeats on the next call.
            if (timestampAdjuster.getTimestampOffsetUs() == -9223372036854775807L)
                return;
            output.format(new Format.Builder().setSampleMimeType("application/x-scte35").setSubsampleOffsetUs(timestampAdjuster.getTimestampOffsetUs()).build());
            formatSent = true;
        }
        int sampleSize = sectionData.bytesLeft();
        output.sampleData(sectionData, sampleSize);
        long timeUs = timestampAdjuster.getLastAdjustedTimestampUs();
        // Each sample spans the whole section: its size is read before sampleData consumes the
        // bytes, offset 0, with no encryption data.
        output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
    }
}
