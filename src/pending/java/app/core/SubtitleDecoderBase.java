package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SubtitleDecoderBase extends BufferedDecoder<SubtitleInput, SubtitleOutput, SubtitleDecoderException> implements TextDecoder {
    public SubtitleDecoderBase() {
        // Two input buffers and two output buffers are pooled.
        super(new SubtitleInput[2], new SubtitleOutput[2]);
        int inputBufferCount = this.availableInputBufferCount;
        DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
        // Right after the super constructor every input buffer is still available, so the loop
        // below reaches all of them.
        StateChecks.checkState(inputBufferCount == inputBuffers.length);
        for (DecoderInputBuffer inputBuffer : inputBuffers) {
            inputBuffer.f(1024);
        }
    }

    @Override
    @Nullable
    public final SubtitleDecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutput outputBuffer, boolean reset) {
        SubtitleDecoderException exception;
        SubtitleInput input = (SubtitleInput) inputBuffer;
        SubtitleOutput output = (SubtitleOutput) outputBuffer;
        try {
            ByteBuffer byteBuffer = input.a_5;
            // getClass() throws NullPointerException here if the input carries no data buffer.
            byteBuffer.getClass();
            byte[] array = byteBuffer.array();
            // Only the first limit bytes of the backing array hold data, and decodeSubtitle
            // receives that count as its length.
            int limit = byteBuffer.limit();
            DecodedSubtitle decodeSubtitle = decodeSubtitle(limit, array, reset);
            output.setContent(input.a, decodeSubtitle, input.subsampleOffsetUs);
            // Clear the highest flag bit of the output buffer.
            ((BufferBase) output).flags &= 0x7fffffff;
            exception = null;
        } catch (SubtitleDecoderException e) {
            exception = e;
        }
        return exception;
    }

    public abstract DecodedSubtitle decodeSubtitle(int length, byte[] data, boolean reset) throws SubtitleDecoderException;

    @Override
    public final void setPositionUs(long positionUs) {
    }
}
