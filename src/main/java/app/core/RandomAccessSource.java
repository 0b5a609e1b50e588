/*
 * Adapts a RandomAccessFile to RandomAccessInput for positional reads. The length is taken once at
 * construction, and each read seeks only when the file pointer is not already at the requested
 * position.
 */
package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessSource implements RandomAccessInput {
    public final long fileLength;
    public final RandomAccessFile file;

    public RandomAccessSource(RandomAccessFile file) throws IOException {
        this.file = file;
        // Captured once, so later growth or shrinking of the file is not seen by length() or by
        // the bounds checks.
        this.fileLength = file.length();
    }

    @Override
    public final long length() {
        return this.fileLength;
    }

    @Override
    public final int readByte(long position) throws IOException {
        // Only positions past the cached length return -1 here; a read at exactly fileLength goes
        // on, and RandomAccessFile reports end of file itself.
        if (position > this.fileLength) {
            return -1;
        }
        RandomAccessFile file = this.file;
        // Skipping the seek when already in place keeps sequential reads from making extra seek
        // calls.
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        return file.read();
    }

    @Override
    public final void close() throws IOException {
        this.file.close();
    }

    @Override
    public final int readBytes(long position, byte[] buffer, int offset, int length) throws IOException {
        if (position > this.fileLength) {
            return -1;
        }
        RandomAccessFile file = this.file;
        if (file.getFilePointer() != position) {
            file.seek(position);
        }
        return file.read(buffer, offset, length);
    }
}
