/*
 * Discards everything written and only tallies the number of bytes in the public count field, for
 * measuring output size.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {
    public long count;


    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        count += length;
    }



    @Override
    public final void write(int b) throws IOException {
        count++;
    }
}
