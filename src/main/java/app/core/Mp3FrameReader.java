/*
 * Splits an MPEG audio elementary stream into frames and writes them to an ExoPlayer TrackOutput.
 * consume runs a three-state machine: it scans for sync, collects the 4-byte header in scratch,
 * then copies the frame body, looping until the buffer is empty. State survives between calls, so
 * a header or frame can span several buffers. createTracks must come first because it supplies
 * output; packetStarted supplies timestamps, and seek resets scanning.
 */
package app.core;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;

import androidx.annotation.Nullable;

public final class Mp3FrameReader implements ElementaryStreamReader {

    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_FRAME = 2;
    public final MpegAudioUtil.Header frameHeader;

    @Nullable
    public final String trackId;

    public String language;

    public TrackOutput output;

    public long timeUs;

    /**
     * Timestamp for the next frame; the large negative value set here and in seek marks it as
     * unknown.
     */
    public long timestampUs;

    public int state;
    /**
     * Bytes of the current frame taken so far, header included: 2 after sync, 4 after the header,
     * and frameSize once the frame is done.
     */
    public int frameBytesRead;

    /**
     * Carries a 0xFF seen at the end of one buffer into the next scan, so a sync split across
     * buffers is still found.
     */
    public boolean previousByteWasSync;
    public boolean outputFormatSent;

    /**
     * Byte 0 is set to 0xFF once in the constructor and never overwritten, since findHeader only
     * matches after such a byte.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(4);

    public int frameSize;

    public Mp3FrameReader(@Nullable String trackId) {
        state = STATE_FINDING_HEADER;
        scratch.getData()[0] = (byte) 0xFF;
        frameHeader = new MpegAudioUtil.Header();
        timestampUs = -9223372036854775807L;
        this.trackId = trackId;
    }

    
    @Override
    public void consume(final ParsableByteArray buffer) {
        Assertions.checkNotNull(output);
        while (buffer.limit() - buffer.getPosition() > 0) {
            int c;
            switch (state) {
                case STATE_FINDING_HEADER:
                    findHeader(buffer);
                    break;
                case STATE_READING_HEADER:
                    // Reads only the missing header bytes; with 2 present and 1 byte left in the
                    // buffer, it reads 1 and waits for the next call.
                    c = Math.min(buffer.limit() - buffer.getPosition(), 4 - frameBytesRead);
                    buffer.readBytes(scratch.getData(), frameBytesRead, c);
                    frameBytesRead += c;
                    if (frameBytesRead < 4) {
                        continue;
                    }

                    scratch.setPosition(0);
                    final int nextHeader = scratch.readInt();
                    final MpegAudioUtil.Header mpegAudioHeader = frameHeader;

                    boolean b = mpegAudioHeader.setForHeaderData(nextHeader);

                    // An invalid header drops back to scanning; the bytes already consumed are not
                    // rescanned.
                    if (!b) {
                        frameBytesRead = 0;
                        state = STATE_FINDING_HEADER;
                        continue;
                    }

                    frameSize = frameHeader.frameSize;

                    if (!outputFormatSent) {
                        // Computed from the first header only. Example: 1152 samples per frame at
                        // 44100 Hz gives 1152000000 / 44100 = 26122 microseconds after integer
                        // division.
                        long timeUs = 1000000L * frameHeader.samplesPerFrame / frameHeader.sampleRate;
                        this.timeUs = timeUs;
                        com.google.android.exoplayer2.Format.Builder builder = new com.google.android.exoplayer2.Format.Builder();
                        builder.setId(language);
                        builder.setSampleMimeType(frameHeader.mimeType);
                        builder.setMaxInputSize(4096);
                        builder.setChannelCount(frameHeader.channels);
                        builder.setSampleRate(frameHeader.sampleRate);
                        builder.setLanguage(trackId);
                        com.google.android.exoplayer2.Format f = builder.build();
                        output.format(f);
                        outputFormatSent = true;
                    }

                    scratch.setPosition(0);
                    output.sampleData(scratch, 4);
                    state = STATE_READING_FRAME;
                    break;
                case STATE_READING_FRAME:
                    // frameSize counts the 4 header bytes already taken, so this copies only the
                    // body; a 418-byte frame needs 414 more.
                    c = Math.min(buffer.limit() - buffer.getPosition(), frameSize - frameBytesRead);
                    output.sampleData(buffer, c);
                    frameBytesRead += c;
                    if (frameBytesRead < frameSize) {
                        continue;
                    }

                    // Without a known timestamp, the frame's bytes are still written but no sample
                    // metadata is emitted for it.
                    if (timestampUs != -9223372036854775807L) {
                        output.sampleMetadata(timestampUs, 1, frameSize, 0, null);
                        timestampUs += timeUs;
                    }
                    frameBytesRead = 0;
                    state = STATE_FINDING_HEADER;
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void createTracks(final ExtractorOutput params, final TsPayloadReader.TrackIdGenerator idGenerator) {
        // A new id is generated before formatId and trackId are read; the getters check that.
        idGenerator.generateNewId();
        language = idGenerator.getFormatId();
        output = params.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public void seek() {
        // outputFormatSent is not cleared, so the format is not sent again after a seek.
        state = STATE_FINDING_HEADER;
        frameBytesRead = 0;
        previousByteWasSync = false;
        timestampUs = -9223372036854775807L;
    }
    

    @Override
    public void packetStarted(final long timestampUs, final int flags) {
        if (timestampUs != -9223372036854775807L) {
            this.timestampUs = timestampUs;
        }
    }

    
    // A frame header starts with a 0xFF byte followed by a byte whose top three bits are set
    private void findHeader(final ParsableByteArray buffer) {
        final byte[] data = buffer.getData();
        final int offset = buffer.getPosition();
        final int limit = buffer.limit();

        for (int i = offset; i < limit; ++i) {
            final byte b = data[i];
            final boolean invalidOrNotSync = (b & 0xFF) == 0xFF;
            final boolean sync =
                    (previousByteWasSync
                            && (b & 0xE0) == 0xE0);
            previousByteWasSync = invalidOrNotSync;
            if (sync) {
                buffer.setPosition(i + 1);
                previousByteWasSync = false;
                scratch.getData()[1] = data[i];
                frameBytesRead = 2;
                state = STATE_READING_HEADER;
                return;
            }
        }

        // No sync in this buffer, so all of it is skipped; previousByteWasSync is kept for the
        // next buffer.
        buffer.setPosition(limit);
    }
}
