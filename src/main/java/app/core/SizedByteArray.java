/*
 * Pairs a byte buffer with a count, storing the count as given without checking it against the
 * buffer length.
 */
package app.core;

public final class SizedByteArray {
    public final byte[] bytes;
    public final int size;

    public SizedByteArray(byte[] bytes, int size) {
        this.bytes = bytes;
        this.size = size;
    }
}
