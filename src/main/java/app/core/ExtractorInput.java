package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * An extractor input over a data reader. Peeked bytes are kept in a buffer so that later reads
 * return them before reading on from the upstream reader.
 */
public class ExtractorInput implements ExtractorInputPeek {
    public final DataReader upstream;
    public final long length;
    public long position;
    public byte[] peekBuffer = new byte[65536];
    public int peekBufferPosition;
    public int peekBufferLength;

    public ExtractorInput(DataReader upstream, long position, long length) {
        this.upstream = upstream;
        this.position = position;
        this.length = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = readFromPeekBuffer(buffer, offset, length);
        if (read == 0) {
            read = readFromUpstream(buffer, offset, length, 0, true);
        }
        commitBytesRead(read);
        return read;
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int bytesToRead, boolean allowEof) throws IOException {
        int read = readFromPeekBuffer(buffer, offset, bytesToRead);
        while (read < bytesToRead && read != C.RESULT_END_OF_INPUT) {
            read = readFromUpstream(buffer, offset, bytesToRead, read, allowEof);
        }
        commitBytesRead(read);
        return read != C.RESULT_END_OF_INPUT;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int bytesToRead) throws IOException {
        readFully(buffer, offset, bytesToRead, false);
    }

    @Override
    public void skipFully(int bytesToSkip) throws IOException {
        int skipped = Math.min(peekBufferLength, bytesToSkip);
        removeFromPeekBuffer(skipped);
        byte[] scratch = new byte[4096];
        while (skipped < bytesToSkip) {
            int read = upstream.read(scratch, 0, Math.min(scratch.length, bytesToSkip - skipped));
            if (read == C.RESULT_END_OF_INPUT) {
                throw new EOFException();
            }
            skipped += read;
        }
        commitBytesRead(skipped);
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekBufferPosition - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length, false);
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        int required = peekBufferPosition + length;
        if (required > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(required, peekBuffer.length * 2));
        }
        int available = peekBufferLength - peekBufferPosition;
        while (available < length) {
            int read = upstream.read(peekBuffer, peekBufferLength, length - available);
            if (read == C.RESULT_END_OF_INPUT) {
                if (allowEndOfInput && available == 0) {
                    return false;
                }
                throw new EOFException();
            }
            peekBufferLength += read;
            available += read;
        }
        peekBufferPosition += length;
        return true;
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        advancePeekPosition(length, false);
    }

    @Override
    public void resetPeekPosition() {
        peekBufferPosition = 0;
    }

    @Override
    public long getPeekPosition() {
        return position + peekBufferPosition;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int count = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, count);
        removeFromPeekBuffer(count);
        return count;
    }

    private void removeFromPeekBuffer(int count) {
        peekBufferLength -= count;
        peekBufferPosition = Math.max(0, peekBufferPosition - count);
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength);
    }

    private int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int read = upstream.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (read == C.RESULT_END_OF_INPUT) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return C.RESULT_END_OF_INPUT;
            }
            throw new EOFException();
        }
        return bytesAlreadyRead + read;
    }

    private void commitBytesRead(int bytesRead) {
        if (bytesRead != C.RESULT_END_OF_INPUT) {
            position += bytesRead;
        }
    }
}
