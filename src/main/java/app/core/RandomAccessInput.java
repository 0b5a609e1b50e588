package app.core;

import java.io.IOException;

/**
 * Random-access reads by absolute position: one byte (0-255, or -1 past the end) or a run of bytes
 * (count read, or -1 past the end).
 */
public interface RandomAccessInput {
    int readByte(long position) throws IOException;

    int readBytes(long position, byte[] buffer, int offset, int length) throws IOException;

    long length();

    void close() throws IOException;
}
