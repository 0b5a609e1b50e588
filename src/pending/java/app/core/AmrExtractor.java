package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.ParserException;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class AmrExtractor implements SampleExtractor {
    private static final int SAMPLE_RATE_NB = 8000;
    private static final int SAMPLE_RATE_WB = 16000;
    private static final int SAMPLE_TIME_PER_FRAME_US = 20000;
    public static final int[] frameSizes = new int[]{};
    public static final int[] wbFrameSizes = new int[]{};
    public static final byte[] nbHeader = com.google.android.exoplayer2.util.Util.getUtf8Bytes("");
    public static final byte[] wbHeader = com.google.android.exoplayer2.util.Util.getUtf8Bytes("");
    public static final int maxFrameSize = wbFrameSizes[8];
    public final byte[] scratch = new byte[1];
    public boolean formatSent;
    public boolean isWideband;
    public int remainingBytes;
    public SampleOutput trackOutput;
    @Nullable
    public SeekMap.Unseekable seekMap;
    public long timeUs;
    public long timeOffsetUs;
    public int frameType;
    public int firstFrameType = -1;
    public boolean seekMapSent;
    public ExtractorInput2 extractorOutput;

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        return sniffHeader(input);
    }

    @Override
    public final void init(ExtractorInput2 output) {
        extractorOutput = output;
        trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public final int readSample(ExtractorInput extractorInput, LongHolder positionHolder) throws IOException, InterruptedException {
        if (extractorInput.position == 0L && !sniffHeader(extractorInput)) {
            throw new ParserException("Could not find AMR header.");
        }

        if (!formatSent) {
            formatSent = true;
            String mimeType = isWideband ? "" : "audio/3gpp";
            int sampleRate = isWideband ? SAMPLE_RATE_WB : SAMPLE_RATE_NB;
            trackOutput.format(Format.k(null, mimeType, -1, maxFrameSize, 1, sampleRate, -1, null, null, 0, null));
        }

        int result = -1;
        readFrame: {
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

            int bytesWritten = trackOutput.sampleData(extractorInput, remainingBytes, true);
            if (bytesWritten != -1) {
                remainingBytes -= bytesWritten;
                if (remainingBytes <= 0) {
                    trackOutput.sampleMetadata(timeUs + timeOffsetUs, 1, frameType, 0, null);
                    timeUs += SAMPLE_TIME_PER_FRAME_US;
                }
                result = 0;
            }
        }

        if (!seekMapSent) {
            seekMap = new SeekMap.Unseekable(-9223372036854775807L);
            extractorOutput.seekMap(seekMap);
            seekMapSent = true;
        }

        return result;
    }

    public final int readFrameType(ExtractorInput input) throws IOException, InterruptedException {
        input.peekPosition = 0;
        input.peekFully(scratch, 0, 1, false);
        byte frameHeader = scratch[0];
        boolean isPaddingValid = (frameHeader & 0x83) <= 0;
        if (!isPaddingValid) {
            String message = "Invalid padding bits for frame header " + frameHeader;
            throw new ParserException(message);
        }

        int frameType = (frameHeader >> 3) & 0x0F;
        boolean isValidFrameType = true;
        if (frameType < 0 || frameType > 15) {
            isValidFrameType = false;
        }

        if (isValidFrameType) {
            boolean isAllowedFrameType = isWideband ? (frameType < 10 || frameType > 13) : (frameType < 12 || frameType > 14);
            isValidFrameType = isAllowedFrameType;
        }

        if (!isValidFrameType) {
            String typeString = isWideband ? "" : "";
            String message = "Illegal AMR " + typeString + " frame type " + frameType;
            throw new ParserException(message);
        }

        return isWideband ? wbFrameSizes[frameType] : frameSizes[frameType];
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.timeUs = 0L;
        frameType = 0;
        remainingBytes = 0;

        if (position != 0L) {
            SeekMap.Unseekable seekMap = this.seekMap;
            if ((Object) seekMap instanceof ConstantBitrateSeekMap) {
                ConstantBitrateSeekMap cons = (ConstantBitrateSeekMap) (Object) seekMap;
                long bytePosition = Math.max(0L, position - cons.firstFramePosition);
                timeOffsetUs = bytePosition * 8L * 1000000L / cons.bitrate;
                return;
            }
        }

        timeOffsetUs = 0L;
    }

    @Override
    public final void release() {
    }

    public final boolean sniffHeader(ExtractorInput input) throws IOException, InterruptedException {
        // Check for NB header
        input.peekPosition = 0;
        byte[] header = new byte[nbHeader.length];
        input.peekFully(header, 0, nbHeader.length, false);
        if (Arrays.equals(header, nbHeader)) {
            isWideband = false;
            input.skipFully(nbHeader.length);
            return true;
        }

        // Check for WB header
        input.peekPosition = 0;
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
