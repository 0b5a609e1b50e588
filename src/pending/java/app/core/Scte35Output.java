package app.core;

import com.google.android.exoplayer2.Format;

public final class Scte35Output implements SectionDataReader {
    public TimestampAdjuster timestampAdjuster;
    public boolean formatSent;
    public SampleOutput output;

    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorInput2 extractorInput,
                  SectionPayloadReader.IdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        // A fresh id must exist before track() and format() read currentId and trackId.
        idGenerator.generateNewId2();
        idGenerator.checkIdGenerated();
        this.output = extractorInput.track(idGenerator.currentId, 4);
        idGenerator.checkIdGenerated();
        this.output.format(Format.o(idGenerator.trackId, "application/x-scte35"));
    }

    @Override
    public final void consume(ByteArrayReader
                          sectionData) {
        if (!formatSent) {
            // Sections arriving before the adjuster has a timestamp are dropped, not buffered; the
            // format is sent once, when one is known.
            if (timestampAdjuster.getAdjustedTimestamp() == -9223372036854775807L)
                return;
            output.format(Format.n(timestampAdjuster.getAdjustedTimestamp(), null, "application/x-scte35"));
            formatSent = true;
        }
        // Every unread byte of the section becomes one sample.
        int sampleSize = sectionData.limit - sectionData.readPosition;
        output.sampleData(sampleSize, sectionData);
        long timeUs;
        // Prefers last sample time plus offset, then first sample time, else
        // -9223372036854775807L.
        if (timestampAdjuster.lastSampleTimestamp != -9223372036854775807L)
            timeUs = timestampAdjuster.lastSampleTimestamp + timestampAdjuster.timestampOffset;
        else if (timestampAdjuster.firstSampleTimestamp != Long.MAX_VALUE) {
            timeUs = timestampAdjuster.firstSampleTimestamp;
        } else {
            timeUs = -9223372036854775807L;
        }
        output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
    }
}
