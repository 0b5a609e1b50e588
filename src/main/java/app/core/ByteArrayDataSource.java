/*
 * Serves random-access reads from an in-memory byte array; close drops the array, after which
 * readBytes throws IllegalStateException.
 */
package app.core;

import java.io.IOException;
import java.io.Serializable;

public final class ByteArrayDataSource implements RandomAccessInput, Serializable {

    private static final long serialVersionUID = 8497059230517630513L;

    public byte[] data;

    public ByteArrayDataSource(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("Passed byte array can not be null.");
        }
        this.data = data;
    }

    @Override
    public final int readByte(long pos) {
        if (pos >= this.data.length) {
            return -1;
        }
        return this.data[(int) pos] & 0xFF;
    }

    @Override
    public final int readBytes(long pos, byte[] buffer, int offset, int length) {
        if (this.data == null) {
            throw new IllegalStateException("Already closed");
        }
        if (pos >= this.data.length) {
            return -1;
        }
        // Clamps a read that runs past the end: with 10 bytes, pos 8 and length 5, only 2 bytes
        // are copied and 2 is returned.
        if (pos + length > this.data.length) {
            length = (int) (this.data.length - pos);
        }
        System.arraycopy(this.data, (int) pos, buffer, offset, length);
        return length;
    }

    @Override
    public final void close() throws IOException {
        this.data = null;
    }

    @Override
    public final long length() {
        return this.data.length;
    }

}
