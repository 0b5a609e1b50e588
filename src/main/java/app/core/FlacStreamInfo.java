/*
 * Parses FLAC STREAMINFO fields from raw bytes after a fixed 136-bit prefix: sample rate, channel
 * count, bits per sample and the 36-bit total sample count.
 */
package app.core;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class FlacStreamInfo {
    public final int bitsPerSample;
    public final int channels;
    public final int sampleRate;
    public final long totalSamples;

    public FlacStreamInfo(byte[] data) {
        ParsableBitArray bitReader = new ParsableBitArray(data);
        bitReader.skipBits(136);
        // The minimum and maximum block-size and frame-size fields are read only to move past
        // them.
        bitReader.readBits(16);
        bitReader.readBits(16);
        bitReader.readBits(24);
        bitReader.readBits(24);
        this.sampleRate = bitReader.readBits(20);
        this.channels = bitReader.readBits(3) + 1;
        this.bitsPerSample = bitReader.readBits(5) + 1;
        // The 36-bit count is split into 4 high bits and 32 low bits. The mask stops the int from
        // sign-extending, so high 1 and low 0 give 4294967296.
        long totalSamplesHigh = (bitReader.readBits(4) & 15L) << 32;
        this.totalSamples = totalSamplesHigh | (bitReader.readBits(32) & 4294967295L);
    }
}
