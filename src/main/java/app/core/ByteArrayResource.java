/*
 * Wraps a byte array as a sized resource; get hands back the same array it was given, and the size
 * is that array's length.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * Holds encoded bytes as a resource; its size is the array's length.
 */
public final class ByteArrayResource implements SizedResource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // Null is refused here, so get and getSize never meet a null array.
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    /**
     * Does nothing: there is nothing to free, and the array stays reachable through bytes.
     */
    @Override
    public void recycle() {
    }
}
