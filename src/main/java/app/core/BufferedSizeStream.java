package app.core;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered input stream over content of a known length (StreamSizes.estimateAvailable reads it).
 */
public class BufferedSizeStream extends BufferedInputStream {
    public final int length;

    public BufferedSizeStream(InputStream in, int length) {
        super(in);
        this.length = length;
    }
}
