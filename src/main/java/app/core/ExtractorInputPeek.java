/*
 * Declares a DataReader that tracks a read position separately from a peek position. It offers
 * reading, skipping and peeking bytes, advancing or resetting the peek position, and querying the
 * length and both positions. Each full read and full peek has two overloads: one takes a flag for
 * whether end of input is allowed and returns a boolean, and the other returns nothing.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;

public interface ExtractorInputPeek extends DataReader {
    void advancePeekPosition(int read) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;

    boolean readFully(byte[] buffer, int offset, int bytesToRead, boolean allowEof) throws IOException;

    void readFully(byte[] buffer, int offset, int bytesToRead) throws IOException;

    void skipFully(int bytesToSkip) throws IOException;

    void resetPeekPosition();

    boolean peekFully(byte[] scratchSpace, int offset, int bytesToPeek, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] scratchSpace, int offset, int bytesToPeek) throws IOException;

}
