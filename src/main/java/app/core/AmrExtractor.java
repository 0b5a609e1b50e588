/*
 * Reads an AMR narrowband or wideband stream into a single ExoPlayer audio track. sniffHeader
 * consumes the magic header and sets isWideband, which then selects the MIME type, the sample
 * rate, the allowed frame types and the size table. Each read peeks the one-byte frame header with
 * readFrameType, streams that many bytes into trackOutput (possibly over several calls, tracked by
 * remainingBytes), and commits a sample stamped 20 ms after the previous one. init must run before
 * read, because read uses trackOutput and extractorOutput.
 */
package app.core;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.ParserException;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class AmrExtractor implements Extractor {
    private static final int SAMPLE_RATE_NB = 8000;
    private static final int SAMPLE_RATE_WB = 16000;
    /**
     * Every frame covers 20 ms, so sample timestamps advance by this fixed step.
     */
    private static final int SAMPLE_TIME_PER_FRAME_US = 20000;
    /**
     * Narrowband frame sizes in bytes, indexed by the 4-bit frame type.
     */
    public static final int[] frameSizes = new int[]{13, 14, 16, 18, 20, 21, 27, 32, 6, 7, 6, 6, 1, 1, 1, 1};
    public static final int[] wbFrameSizes = new int[]{18, 24, 33, 37, 41, 47, 51, 59, 61, 6, 1, 1, 1, 1, 1, 1};
    public static final byte[] nbHeader = com.google.android.exoplayer2.util.Util.getUtf8Bytes("#!AMR\n");
    public static final byte[] wbHeader = com.google.android.exoplayer2.util.Util.getUtf8Bytes("#!AMR-WB\n");
    /**
     * The largest wideband frame, 61 bytes, is advertised as the format's max input size.
     */
    public static final int maxFrameSize = wbFrameSizes[8];
    public final byte[] scratch = new byte[1];
    public boolean formatSent;
    public boolean isWideband;
    /**
     * Bytes of the current frame not yet written; zero means the next read must parse a new frame
     * header.
     */
    public int remainingBytes;
    public TrackOutput trackOutput;
    @Nullable
    public SeekMap seekMap;
    public long timeUs;
    public long timeOffsetUs;
    /**
     * Holds the size returned by readFrameType, not the 4-bit type, and is passed as the sample
     * size.
     */
    public int frameType;
    public int firstFrameType = -1;
    public boolean seekMapSent;
    public ExtractorOutput extractorOutput;

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return sniffHeader(input);
    }

    @Override
    public final void init(ExtractorOutput output) {
        extractorOutput = output;
        trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        // The magic header is expected only at offset 0, and sniffHeader skips past it, so frames
        // start at a header byte.
        if (extractorInput.getPosition() == 0L && !sniffHeader(extractorInput)) {
            throw ParserException.createForMalformedContainer("Could not find AMR header.", null);
        }

        if (!formatSent) {
            formatSent = true;
            String mimeType = isWideband ? "audio/amr-wb" : "audio/3gpp";
            int sampleRate = isWideband ? SAMPLE_RATE_WB : SAMPLE_RATE_NB;
            trackOutput.format(new Format.Builder().setSampleMimeType(mimeType).setMaxInputSize(maxFrameSize).setChannelCount(1).setSampleRate(sampleRate).build());
        }

        int result = -1;
        readFrame: {
            // At a frame boundary, an EOFException while peeking the header ends the stream
            // cleanly: control leaves the block with result still -1.
            if (remainingBytes == 0) {
                int frameSize;
                try {
                    frameSize = readFrameType(extractorInput);
                    frameType = frameSize;
                } catch (EOFException e) {
                    break readFrame;
                }
                remainingBytes = frameSize;
                if (firstFrameType == -1) {
                    firstFrameType = frameSize;
                }
            }

            // The header byte was only peeked, so it is included in the bytes written here. A
            // stream end returns -1 instead of throwing, and a partial write leaves remainingBytes
            // positive so the next read continues the same frame.
            int bytesWritten = trackOutput.sampleData(extractorInput, remainingBytes, true);
            if (bytesWritten != -1) {
                remainingBytes -= bytesWritten;
                // Metadata is committed only once the whole frame is in. For example, a frame
                // finished at timeUs 40000 is stamped 40000 plus the offset, and timeUs moves to
                // 60000.
                if (remainingBytes <= 0) {
                    trackOutput.sampleMetadata(timeUs + timeOffsetUs, 1, frameType, 0, null);
                    timeUs += SAMPLE_TIME_PER_FRAME_US;
                }
                result = 0;
            }
        }

        if (!seekMapSent) {
            // The map is unseekable with an unset duration and is sent only once.
            seekMap = new SeekMap.Unseekable(-9223372036854775807L);
            extractorOutput.seekMap(seekMap);
            seekMapSent = true;
        }

        return result;
    }

    /**
     * Returns the next frame's size without consuming input. Header 0x3C, for example, passes the
     * padding check and gives type 7, which is a 32-byte narrowband frame. Bad padding or a
     * rejected type throws ParserException.
     */
    public final int readFrameType(ExtractorInput input) throws IOException {
        input.resetPeekPosition();
        input.peekFully(scratch, 0, 1, false);
        byte frameHeader = scratch[0];
        // The byte is sign-extended, but masking with 0x83 leaves a non-negative value, so this
        // holds only when bit 7 and bits 0 and 1 are all clear.
        boolean isPaddingValid = (frameHeader & 0x83) <= 0;
        if (!isPaddingValid) {
            String message = "Invalid padding bits for frame header " + frameHeader;
            throw ParserException.createForMalformedContainer(message, null);
        }

        int frameType = (frameHeader >> 3) & 0x0F;
        boolean isValidFrameType = true;
        if (frameType < 0 || frameType > 15) {
            isValidFrameType = false;
        }

        if (isValidFrameType) {
            // Wideband rejects types 10 to 13 and narrowband rejects 12 to 14.
            boolean isAllowedFrameType = isWideband ? (frameType < 10 || frameType > 13) : (frameType < 12 || frameType > 14);
            isValidFrameType = isAllowedFrameType;
        }

        if (!isValidFrameType) {
            String typeString = isWideband ? "WB" : "NB";
            String message = "Illegal AMR " + typeString + " frame type " + frameType;
            throw ParserException.createForMalformedContainer(message, null);
        }

        return isWideband ? wbFrameSizes[frameType] : frameSizes[frameType];
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing remainingBytes makes the next read parse a fresh header; elapsed time is
        // carried by timeOffsetUs rather than timeUs.
        this.timeUs = 0L;
        frameType = 0;
        remainingBytes = 0;

        if (position != 0L) {
            SeekMap seekMap = this.seekMap;
            if (seekMap instanceof com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap) {
                com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap cons = (com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap) seekMap;
                // The bytes past the first frame at the constant bitrate, in microseconds.
                timeOffsetUs = cons.getTimeUsAtPosition(position);
                return;
            }
        }

        timeOffsetUs = 0L;
    }

    @Override
    public final void release() {
    }

    /**
     * Each check starts from the beginning of the peek window. A match sets the mode and consumes
     * the header; with no match nothing is consumed. Input shorter than the header being compared
     * makes peekFully throw EOFException.
     */
    public final boolean sniffHeader(ExtractorInput input) throws IOException {
        // Check for NB header
        input.resetPeekPosition();
        byte[] header = new byte[nbHeader.length];
        input.peekFully(header, 0, nbHeader.length, false);
        if (Arrays.equals(header, nbHeader)) {
            isWideband = false;
            input.skipFully(nbHeader.length);
            return true;
        }

        // Check for WB header
        input.resetPeekPosition();
        header = new byte[wbHeader.length];
        input.peekFully(header, 0, wbHeader.length, false);
        if (Arrays.equals(header, wbHeader)) {
            isWideband = true;
            input.skipFully(wbHeader.length);
            return true;
        }

        return false;
    }
}
