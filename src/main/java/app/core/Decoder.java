/*
 * Generic decoder contract: callers dequeue an input buffer, fill and queue it, then dequeue
 * output buffers, and can flush or release. Either dequeue may return null.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

public interface Decoder<I, O, E extends DecoderException> {
    @Nullable
    I dequeueInputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws DecoderException;

    @Nullable
    O dequeueOutputBuffer() throws E;

    void flush();

    void release();
}
