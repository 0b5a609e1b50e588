/*
 * Reads AAC audio packets that carry access-unit headers and writes the frames to a SampleSink.
 * The constructor picks the header bit widths from the format's "mode" parameter. createTracks
 * must run before consume, which dereferences output. onFirstPacket and seek set the timestamp
 * base that each sample time is measured from.
 */
package app.core;

import com.google.common.base.Ascii;

public final class AacReader implements PayloadReader {
    public final PayloadFormat payloadFormat;
    public final int clockRate;
    public final int sizeLength;
    public final int indexLength;
    public final int headerLength;
    public final SampleInfo bits;
    public SampleSink output;
    public long firstTimestamp;
    public long startTimeUs;

    public AacReader(PayloadFormat format) {
        this.payloadFormat = format;
        this.bits = new SampleInfo(1);
        this.clockRate = format.clockRate;
        String mode = format.parameters.get("mode");
        // Throws NullPointerException if the format has no mode parameter.
        mode.getClass();
        if (Ascii.equalsIgnoreCase(mode, "AAC-hbr")) {
            // Each header is size plus index bits: 13+3=16 for AAC-hbr and 6+2=8 for AAC-lbr; any
            // other mode is rejected.
            this.sizeLength = 13;
            this.indexLength = 3;
        } else {
            if (!Ascii.equalsIgnoreCase(mode, "AAC-lbr")) {
                throw new UnsupportedOperationException("AAC mode not supported");
            }
            this.sizeLength = 6;
            this.indexLength = 2;
        }
        this.headerLength = this.indexLength + this.sizeLength;
    }

    @Override
    public final void onFirstPacket(long timestamp) {
        this.firstTimestamp = timestamp;
    }

    @Override
    public final void consume(int sequenceNumber, long timestamp, PacketBytes data, boolean marker) {
        this.output.getClass();
        // The first two bytes give the total header length in bits; e.g. 32 bits with 16-bit
        // headers means 2 access units.
        int headersLengthBits = data.readUnsignedShort();
        int headerCount = headersLengthBits / this.headerLength;
        // The timestamp offset is scaled by the clock rate to microseconds; e.g. at 48000 Hz a
        // delta of 48000 gives 1000000 us, which is added to startTimeUs.
        long sampleTimeUs = this.startTimeUs
                + com.google.android.exoplayer2.util.Util.scaleLargeTimestamp(timestamp - this.firstTimestamp, 1000000L, (long) this.clockRate);
        SampleInfo scratch = this.bits;
        scratch.getClass();
        // A separate bit reader over the same bytes reads the headers without moving data; it
        // starts at data.position converted to bits.
        scratch.reset(data.data, data.limit);
        scratch.setPosition(data.position * 8);
        int indexLength = this.indexLength;
        int sizeLength = this.sizeLength;
        // With one header, the whole remaining payload is written as sample data. Metadata is
        // emitted only when marker is set, using the size read from the header.
        if (headerCount == 1) {
            int sampleSize = scratch.readBits(sizeLength);
            scratch.skipBits(indexLength);
            this.output.sampleData(data.limit - data.position, data);
            if (marker) {
                this.output.sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
                return;
            }
            return;
        }
        // Skips the header section rounded up to whole bytes, e.g. 20 bits skips 3. Each unit is
        // then read in order using its header's size.
        data.skipBytes((headersLengthBits + 7) / 8);
        for (int index = 0; index < headerCount; index++) {
            int sampleSize = scratch.readBits(sizeLength);
            scratch.skipBits(indexLength);
            this.output.sampleData(sampleSize, data);
            this.output.sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
            // Each access unit holds one AAC frame of 1024 samples.
            sampleTimeUs += com.google.android.exoplayer2.util.Util.scaleLargeTimestamp(1024L, 1000000L, (long) this.clockRate);
        }
    }

    @Override
    public final void createTracks(OutputSink outputSink, int trackId) {
        // Registers the output track and sends it the payload's format.
        SampleSink track = outputSink.track(trackId, 1);
        this.output = track;
        track.format(this.payloadFormat.format);
    }

    @Override
    public final void seek(long nextTimestamp, long timeUs) {
        // Later sample times count from timeUs, measured against nextTimestamp.
        this.firstTimestamp = nextTimestamp;
        this.startTimeUs = timeUs;
    }
}
