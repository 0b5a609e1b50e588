/*
 * Splits a continuous (E-)AC-3 byte stream into one sample per syncframe and passes the samples to
 * a TrackOutput. consume drives a three-state machine: it scans for the two-byte syncword, fills a
 * 128-byte header buffer, then copies the rest of the frame. headerBits and headerBytes wrap that
 * one buffer, so parseHeader reads the same bytes that are sent out as the start of the sample.
 * parseHeader sets the format, frameSize and frameDurationUs that the sample state then uses.
 * createTracks must run before any data arrives, because consume writes to output; packetStarted
 * sets the timestamp, and seek drops any partial frame.
 */
package app.core;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;


/**
 * Parses a continuous (E-)AC-3 byte stream and extracts individual samples.
 */
public final class Ac3Reader implements ElementaryStreamReader {

    /**
     * The states run in a cycle: find sync, read header, read sample, then find sync again.
     */
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    /**
     * Size of the header buffer. These bytes are also the first bytes of the sample, so bytesRead
     * counts them toward frameSize.
     */
    private static final int HEADER_SIZE = 128;

    public final String language;
    public final ParsableBitArray headerBits;
    public final ParsableByteArray headerBytes;

    public int state;
    /**
     * Bytes of the current frame read so far, syncword and header included; continueRead and the
     * sample state both use it.
     */
    public int bytesRead;
    /**
     * True when the last byte scanned was 0x0B. It is kept between consume calls, so a syncword
     * split across two buffers is still found.
     */
    public boolean foundSync;
    public TrackOutput output;
    public Format format;

    public String formatId;
    /**
     * Length of the whole syncframe in bytes, set by parseHeader.
     */
    public int frameSize;
    /**
     * Timestamp of the next sample; packetStarted sets it and each finished frame advances it by
     * frameDurationUs.
     */
    public long timeUs;

    public long frameDurationUs;

    /**
     * Creates a new reader for (E-)AC-3 streams.
     *
     * @param language     The language of the (E-)AC-3 stream.
     */
    public Ac3Reader(String language) {
        // Both views wrap one array, so the bits parsed in parseHeader are the same bytes later
        // passed to output.
        headerBits = new ParsableBitArray(new byte[HEADER_SIZE]);
        headerBytes = new ParsableByteArray(headerBits.data);
        state = STATE_FINDING_SYNC;
        this.language = language;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // Loops until data is used up; each pass runs one step of the current state on the
        // remaining bytes.
        while (data.limit() - data.getPosition() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (skipToNextSync(data)) {
                        state = STATE_READING_HEADER;
                        // skipToNextSync has already consumed the syncword, so its two bytes are
                        // written back at offsets 0 and 1, and the header read resumes at offset
                        // 2.
                        headerBytes.getData()[0] = 0x0B;
                        headerBytes.getData()[1] = 0x77;
                        bytesRead = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    // A header split across buffers is completed over several consume calls,
                    // because bytesRead persists between them.
                    if (continueRead(data, headerBytes.getData(), HEADER_SIZE)) {
                        parseHeader();
                        // The position is reset so all 128 header bytes, syncword included, go to
                        // output as the start of the sample.
                        headerBytes.setPosition(0);
                        output.sampleData(headerBytes, HEADER_SIZE);
                        state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // bytesRead already includes the header, so this takes only the rest of the
                    // frame. With frameSize 768 and bytesRead 128, a 300-byte buffer gives 300 and
                    // bytesRead becomes 428; the next call takes at most 340.
                    int bytesToRead = Math.min(data.limit() - data.getPosition(), frameSize - bytesRead);
                    output.sampleData(data, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead == frameSize) {
                        // The frame ends exactly at the last byte written, so the offset is 0 and
                        // the size is frameSize.
                        output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        // bytesRead is not cleared here; it is set to 2 when the next syncword is
                        // found.
                        state = STATE_FINDING_SYNC;
                    }
                    break;
            }
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        // The id must be generated before formatId and trackId are read; the getters check that.
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public final void seek() {
        // Drops any partial frame and any half-seen syncword, so bytes from before the seek cannot
        // join bytes after it.
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        foundSync = false;
    }

    @Override
    public final void packetStarted(long timeUs, int value) {
        // Frames parsed after this call use this timestamp, which advances per frame until the
        // next packet starts.
        this.timeUs = timeUs;
    }

    @Override
    public final void packetFinished() {
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Internal methods.
    // ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Continues a read from the provided {@code source} into a given {@code target}. It's assumed
     * that the data should be written into {@code target} starting from an offset of zero.
     *
     * @param source     The source from which to read.
     * @param target     The target into which data is to be read.
     * @param targetLength The target length of the read.
     * @return Whether the target length has been reached.
     */
    private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
        // bytesRead doubles as the write offset into target, so a later call continues where this
        // one stopped.
        int bytesToRead = Math.min(source.limit() - source.getPosition(), targetLength - bytesRead);
        source.readBytes(target, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    /**
     * Locates the next syncword, advancing the position to the byte that immediately follows it. If a
     * syncword was not located, the position is advanced to the limit.
     *
     * @param pesBuffer The source from which to read.
     */
    private boolean skipToNextSync(ParsableByteArray pesBuffer) {
        while (pesBuffer.limit() - pesBuffer.getPosition() > 0) {
            if (!foundSync) {
                int b = pesBuffer.readUnsignedByte();
                foundSync = b == 0x0B;
            } else {
                int next = pesBuffer.readUnsignedByte();
                if (next == 0x77) {
                    foundSync = false;
                    return true;
                }
                // A 0x0B that is not followed by 0x77 may itself start the syncword: the bytes 0B
                // 0B 77 still match on the third byte.
                foundSync = next == 0x0B;
            }
        }
        // Every byte was consumed without a full syncword; foundSync keeps the state of the last
        // byte for the next call.
        return false;
    }

    /**
     * Parses the sample header, populating {@link #format}, {@link #frameSize} and {@code
     * #frameDurationUs}.
     */
    private void parseHeader() {
        // Parse the bit data.
        ParsableBitArray bits = headerBits;
        // Bit 0 is the first syncword byte that consume wrote back.
        bits.setPosition(0);
        // Peek at the 5-bit field after the first 40 bits to tell E-AC-3 from AC-3.
        int initialPosition = bits.getPosition();
        bits.skipBits(40);
        boolean isEac3 = bits.readBits(5) == 16;
        // The position is restored so both branches count their fields from the start of the
        // header.
        bits.setPosition(initialPosition);
        int[] channelCounts = Ac3Parser.CHANNEL_COUNTS;
        int[] sampleRates = Ac3Parser.SAMPLE_RATES;
        String sampleMimeType;
        int channelCount;
        int sampleRate;
        int syncframeSize;
        int sampleCount;
        if (isEac3) {
            // Skips the 16 syncword bits.
            bits.skipBits(16);
            // Codes 0 to 2 keep their value. Code 3 becomes -1, which matches none of the
            // stream-type checks below, so those fields are not read.
            int streamTypeCode = bits.readBits(2);
            int streamType;
            if (streamTypeCode == 0) {
                streamType = 0;
            } else if (streamTypeCode == 1) {
                streamType = 1;
            } else if (streamTypeCode == 2) {
                streamType = 2;
            } else {
                streamType = -1;
            }
            bits.skipBits(3);
            // The 11-bit field counts 16-bit words minus one: a value of 383 gives (383 + 1) * 2 =
            // 768 bytes.
            syncframeSize = (bits.readBits(11) + 1) * 2;
            int sampleRateCode = bits.readBits(2);
            int blockCount;
            int blockCountCode;
            // Rate code 3 takes the rate from the alternate table, indexed by the next 2 bits, and
            // fixes 6 blocks; blockCountCode 3 records that for later checks.
            if (sampleRateCode == 3) {
                sampleRate = Ac3Parser.ALTERNATE_SAMPLE_RATES[bits.readBits(2)];
                blockCount = 6;
                blockCountCode = 3;
            } else {
                blockCountCode = bits.readBits(2);
                blockCount = Ac3Parser.BLOCKS_PER_SYNCFRAME[blockCountCode];
                sampleRate = sampleRates[sampleRateCode];
            }
            // 256 samples per block, so 6 blocks give 1536 samples.
            sampleCount = blockCount * 256;
            int channelMode = bits.readBits(3);
            boolean hasExtraChannel = bits.readBit();
            channelCount = channelCounts[channelMode] + (hasExtraChannel ? 1 : 0);
            // From here on the fields are only skipped. Their presence flags must be read in
            // exactly this order, or the final check for the audio/eac3-joc type reads the wrong
            // bits.
            bits.skipBits(10);
            if (bits.readBit()) {
                bits.skipBits(8);
            }
            if (channelMode == 0) {
                bits.skipBits(5);
                if (bits.readBit()) {
                    bits.skipBits(8);
                }
            }
            if (streamType == 1 && bits.readBit()) {
                bits.skipBits(16);
            }
            if (bits.readBit()) {
                if (channelMode > 2) {
                    bits.skipBits(2);
                }
                if ((channelMode & 1) != 0 && channelMode > 2) {
                    bits.skipBits(6);
                }
                if ((channelMode & 4) != 0) {
                    bits.skipBits(6);
                }
                if (hasExtraChannel && bits.readBit()) {
                    bits.skipBits(5);
                }
                if (streamType == 0) {
                    if (bits.readBit()) {
                        bits.skipBits(6);
                    }
                    if (channelMode == 0 && bits.readBit()) {
                        bits.skipBits(6);
                    }
                    if (bits.readBit()) {
                        bits.skipBits(6);
                    }
                    int mixType = bits.readBits(2);
                    if (mixType == 1) {
                        bits.skipBits(5);
                    } else if (mixType == 2) {
                        bits.skipBits(12);
                    } else if (mixType == 3) {
                        int mixDataSize = bits.readBits(5);
                        if (bits.readBit()) {
                            bits.skipBits(5);
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                bits.skipBits(4);
                            }
                            if (bits.readBit()) {
                                if (bits.readBit()) {
                                    bits.skipBits(4);
                                }
                                if (bits.readBit()) {
                                    bits.skipBits(4);
                                }
                            }
                        }
                        if (bits.readBit()) {
                            bits.skipBits(5);
                            if (bits.readBit()) {
                                bits.skipBits(7);
                                if (bits.readBit()) {
                                    bits.skipBits(8);
                                }
                            }
                        }
                        // Skips mixDataSize + 2 bytes of mix data, for example 5 bytes (40 bits)
                        // when the size is 3, then aligns to the next byte boundary.
                        bits.skipBits((mixDataSize + 2) * 8);
                        bits.byteAlign();
                    }
                    if (channelMode < 2) {
                        if (bits.readBit()) {
                            bits.skipBits(14);
                        }
                        if (channelMode == 0 && bits.readBit()) {
                            bits.skipBits(14);
                        }
                    }
                    if (bits.readBit()) {
                        // With blockCountCode 0 a single 5-bit field is skipped; otherwise each
                        // block has its own flag and an optional 5 bits.
                        if (blockCountCode == 0) {
                            bits.skipBits(5);
                        } else {
                            for (int i = 0; i < blockCount; i++) {
                                if (bits.readBit()) {
                                    bits.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }
            if (bits.readBit()) {
                bits.skipBits(5);
                if (channelMode == 2) {
                    bits.skipBits(4);
                }
                if (channelMode >= 6) {
                    bits.skipBits(2);
                }
                if (bits.readBit()) {
                    bits.skipBits(8);
                }
                if (channelMode == 0 && bits.readBit()) {
                    bits.skipBits(8);
                }
                if (sampleRateCode < 3) {
                    bits.skipBit();
                }
            }
            if (streamType == 0 && blockCountCode != 3) {
                bits.skipBit();
            }
            // Short-circuit: with blockCountCode 3 the 6 bits are skipped without reading a flag
            // first.
            if (streamType == 2 && (blockCountCode == 3 || bits.readBit())) {
                bits.skipBits(6);
            }
            // The && chain reads the 6-bit and 8-bit fields only while the earlier tests pass.
            // audio/eac3-joc needs the flag set and both fields equal to 1.
            if (bits.readBit() && bits.readBits(6) == 1 && bits.readBits(8) == 1) {
                sampleMimeType = "audio/eac3-joc";
            } else {
                sampleMimeType = "audio/eac3";
            }
        } else {
            // Skips the first 32 bits, syncword included, to reach the 2-bit sample-rate code.
            bits.skipBits(32);
            int sampleRateCode = bits.readBits(2);
            // Rate code 3 leaves the MIME type null and, further down, sets the sample rate to -1.
            sampleMimeType = sampleRateCode == 3 ? null : "audio/ac3";
            // The frame size comes from the rate code together with the 6-bit size code.
            syncframeSize = Ac3Parser.getFrameSize(sampleRateCode, bits.readBits(6));
            bits.skipBits(8);
            int channelMode = bits.readBits(3);
            // Up to three 2-bit fields are present, depending on the channel mode. They are
            // skipped so that the extra-channel bit below is read at the right place.
            if ((channelMode & 1) != 0 && channelMode != 1) {
                bits.skipBits(2);
            }
            if ((channelMode & 4) != 0) {
                bits.skipBits(2);
            }
            if (channelMode == 2) {
                bits.skipBits(2);
            }
            sampleRate = sampleRateCode < 3 ? sampleRates[sampleRateCode] : -1;
            boolean hasExtraChannel = bits.readBit();
            channelCount = channelCounts[channelMode] + (hasExtraChannel ? 1 : 0);
            // Every AC-3 frame is counted as 1536 samples here.
            sampleCount = 1536;
        }

        // Update the format.
        if (format == null
                || channelCount != format.channelCount
                || sampleRate != format.sampleRate
                || sampleMimeType != format.sampleMimeType) {
            // A new format is built and sent only on the first header, or when channel count,
            // sample rate or MIME type differ from the previous format.
            format = new Format.Builder().setId(formatId).setSampleMimeType(sampleMimeType)
                    .setChannelCount(channelCount).setSampleRate(sampleRate).setLanguage(language).build();
            output.format(format);
        }
        frameSize = syncframeSize;
        // Uses the current format's rate with integer division: 1536 samples at 48000 Hz give 1536
        // * 1000000 / 48000 = 32000 µs.
        frameDurationUs = sampleCount * 1000000L / format.sampleRate;
    }
}
