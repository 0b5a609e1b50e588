/*
 * Extractor that sniffs for a run of frames after any leading ID3 tags, then streams the input
 * unparsed through one Ac3Reader track. init must run first to create the track and an unseekable
 * seek map. read then fills a fixed buffer on each call and hands it to the reader, starting a
 * packet on the first read after construction or after seek.
 */
package app.core;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.ts.Id3Reader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

/**
 * Detects streams of frames starting with sync word 0x0B77, optionally after ID3 tags, and feeds
 * the raw bytes to ac3Reader with no seeking.
 */
public final class Mp3Extractor implements Extractor {

    public boolean outputStarted;
    public final Id3Reader id3Reader = new Id3Reader();
    private final Ac3Reader ac3Reader = new Ac3Reader(null);
    public final ParsableByteArray buffer = new ParsableByteArray(2786);

    @Override
    public final void init(ExtractorOutput output) {
        TsPayloadReader.TrackIdGenerator trackSetup = new TsPayloadReader.TrackIdGenerator(0, 1);
        ac3Reader.createTracks(output, trackSetup);
        output.endTracks();
        // The duration passed is Long.MIN_VALUE + 1, ExoPlayer's unset-time value, so no duration
        // is reported.
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        ParsableByteArray buffer = this.buffer;
        byte[] data = buffer.getData();
        // Input must be a DefaultExtractorInput or the cast throws; a read may return fewer than
        // 2786 bytes.
        int bytesRead = ((DefaultExtractorInput) input).read(data, 0, 2786);
        if (bytesRead == -1) {
            // -1 marks end of input; the 0 returned below asks the caller to call read again.
            return -1;
        }

        // Feed whatever data we have to the reader, regardless of whether the read finished or not.
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);

        boolean outputStarted = this.outputStarted;
        Ac3Reader reader = this.ac3Reader;
        // The packet start is signalled only once per stream, so later buffers continue the same
        // packet.
        if (!outputStarted) {
            reader.packetStarted(0L, 4);
            this.outputStarted = true;
        }
        reader.consume(buffer);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPosition = 0;
        // Each pass of this loop handles one 10-byte ID3 header at startPosition; when none is
        // found, the frame scan below ends the method.
        while (true) {
            byte[] data = scratch.getData();
            DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
            peekInput.peekFully(data, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag header; skip any such headers first.
            if (scratch.readUnsignedInt24() != 4801587) {
                peekInput.resetPeekPosition();
                peekInput.advancePeekPosition(startPosition, false);
                int headerPosition = startPosition;
                // A mismatch breaks to this loop, which resets validFrameCount. So four sync words
                // must be found in a row, each one frame length after the last.
                while (true) {
                    int validFrameCount = 0;
                    while (true) {
                        peekInput.peekFully(scratch.getData(), 0, 6, false);
                        scratch.setPosition(0);
                        // 2935 is the sync word 0x0B77.
                        if (scratch.readUnsignedShort() != 2935) {
                            peekInput.resetPeekPosition();
                            headerPosition++;
                            // The scan gives up once the candidate header lies 8192 bytes past the
                            // end of the ID3 tags.
                            if (headerPosition - startPosition >= 8192) {
                                return false;
                            }
                            peekInput.advancePeekPosition(headerPosition, false);
                            break;
                        }
                        if (++validFrameCount >= 4) {
                            return true;
                        }
                        byte[] frame = scratch.getData();
                        int frameSize;
                        if (frame.length < 6) {
                            frameSize = -1;
                        } else if ((frame[5] & 0xf8) >> 3 > 10) {
                            // When bits 3-7 of byte 5 exceed 10, the size is the 11-bit count in
                            // bytes 2-3, plus one, times two. For example, bytes 0x01 and 0x7F
                            // give (383 + 1) * 2 = 768 bytes.
                            frameSize = (((frame[2] & 7) << 8 | frame[3] & 0xff) + 1) * 2;
                        } else {
                            byte sizeCode = frame[4];
                            // Bits 6-7 of byte 4 are the sample-rate code and bits 0-5 the frame-size code.
                            frameSize = Ac3Util.parseAc3SyncframeSize(frame);
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        // peekFully already moved the peek position 6 bytes into this frame, so
                        // only the rest is skipped to reach the next header.
                        frameSize -= 6;
                        peekInput.advancePeekPosition(frameSize, false);
                    }
                }
            }
            scratch.skipBytes(3); // Skip major version, minor version and flags.
            int framesLength = scratch.readSynchSafeInt();
            // The tag's size field excludes its 10-byte header, so both are added to find where
            // the frame scan starts.
            startPosition += framesLength + 10;
            peekInput.advancePeekPosition(framesLength, false);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing the flag makes the next read start a new packet at time 0.
        outputStarted = false;
        ac3Reader.seek();
    }

    @Override
    public final void release() {
    }

}
