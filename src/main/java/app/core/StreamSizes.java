/*
 * Size helpers: a byte count for a length prefix, a best-effort estimate of how many bytes a
 * stream holds, and a minimal byte count for an int plus one. When the stream type gives no size,
 * the estimate falls back to the JVM's maximum heap, read once at class load and capped at
 * Integer.MAX_VALUE.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public final class StreamSizes {
    public static final long maxMemory;

    static {
        maxMemory = Runtime.getRuntime().maxMemory();
    }


    public static int lengthPrefixSize(int length) throws IOException {
        // Negative lengths also fall into this branch and give 1.
        if (length < 31) {
            return 1;
        }

        if (length < 128) {
            return 2;
        }

        byte[] buffer = new byte[5];
        int pos = buffer.length - 1;

        // Each pass drops 7 bits and moves pos back one. For example, 200 takes one pass and
        // returns 1 + (5 - 3) = 3, and 20000 takes two passes and returns 4. An int needs at most
        // four passes, so pos never drops below 0.
        while (length > 127) {
            buffer[--pos] = (byte) ((length & 0x7f) | 0x80);
            length >>= 7;
        }

        return 1 + (buffer.length - pos);
    }

    public static int estimateAvailable(InputStream inputStream) {
        if (inputStream instanceof SizedInputStream) {
            return ((SizedInputStream)inputStream).estimatedLength();
        }
        if (inputStream instanceof BufferedSizeStream) {
            return ((BufferedSizeStream)inputStream).length;
        }
        if (inputStream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream)inputStream).available();
        }
        // A file stream reports its channel size, but only when that size fits below
        // Integer.MAX_VALUE.
        if (inputStream instanceof FileInputStream) {
            try {
                FileChannel channel = ((FileInputStream)inputStream).getChannel();
                // A null channel, a size of 2147483647 or more, or an IOException all lead to the
                // heap fallback.
                long channelSize = channel != null ? channel.size() : 2147483647L;
                if (channelSize < 2147483647L) {
                    return (int)channelSize;
                }
            } catch (IOException ignore) {}
        }
        return (maxMemory > 2147483647L) ? Integer.MAX_VALUE : (int)maxMemory;
    }


    public static int intByteCount(int value) {
        // Values up to 127, including every negative value, count as one byte.
        if (value <= 127) return 1;
        int i = 1;
        while ((value >>>= 8) != 0) i++;

        // Above 127 the result is the count of significant bytes plus one. For example, 128 gives
        // i = 1 and returns 2, and 300 gives i = 2 and returns 3.
        int size = 1;
        for (int j = (i - 1) * 8; j >= 0; j -= 8) {
            ++size;
        }

        return size;
    }
}
