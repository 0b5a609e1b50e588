/*
 * Holds a byte array reference and an offset into it, stored as given without checks.
 */
package app.core;

public final class ByteSlice {
    public final byte[] data;
    public final int offset;

    public ByteSlice(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
