/*
 * Decoder input buffer that carries an extra timestamp in microseconds.
 */
package app.core;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class ExtendedInputBuffer extends DecoderInputBuffer
{
    public long timeUs;
    
    public ExtendedInputBuffer() {
        super(1);
    }
}
