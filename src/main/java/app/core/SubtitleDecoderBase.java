/*
 * Adapts ExoPlayer's SimpleDecoder so that a subclass only has to turn raw subtitle bytes into a
 * Subtitle. The pool holds two input buffers and two output buffers. decode hands the input's
 * backing array and limit to decodeSubtitle, then stores the result on the output buffer with the
 * input's timing. Decode errors are returned rather than thrown, as SimpleDecoder's contract
 * expects, and position changes are ignored.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SubtitleDecoderBase extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> implements SubtitleDecoder {
    public SubtitleDecoderBase() {
        // Arrays of length two fix the pool at two input buffers and two output buffers.
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        // Right after the super constructor every input buffer is still available, so each gets
        // room for 1024 bytes.
        setInitialInputBufferSize(1024);
    }

    @Override
    @Nullable
    public final SubtitleDecoderException decode(SubtitleInputBuffer inputBuffer, SubtitleOutputBuffer outputBuffer, boolean reset) {
        SubtitleDecoderException exception;
        SubtitleInputBuffer input = inputBuffer;
        SubtitleOutputBuffer output = outputBuffer;
        try {
            ByteBuffer byteBuffer = input.data;
            // getClass() acts as a null check: a missing data buffer throws here, before array()
            // is called.
            byteBuffer.getClass();
            // array() requires a heap-backed buffer. The limit is passed as the length of valid
            // bytes, so bytes past it are not decoded.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            Subtitle decodeSubtitle = decodeSubtitle(limit, array, reset);
            // The input's subsampleOffsetUs is carried to the output together with its timeUs and
            // the decoded subtitle.
            output.setContent(input.timeUs, decodeSubtitle, input.subsampleOffsetUs);
            // Clear the highest flag bit of the output buffer.
            output.clearFlag(0x80000000);
            exception = null;
        } catch (SubtitleDecoderException e) {
            // The exception is returned instead of thrown, and a null return means success.
            exception = e;
        }
        return exception;
    }

    /**
     * length is the number of valid bytes in data. reset is the flag SimpleDecoder passes for the
     * first buffer after a flush.
     */
    public abstract Subtitle decodeSubtitle(int length, byte[] data, boolean reset) throws SubtitleDecoderException;

    @Override
    public final void setPositionUs(long positionUs) {
    }
}
