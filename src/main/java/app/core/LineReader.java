package app.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from an input stream.
 */
public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    /* Offset of the first unread byte in {@code buffer}. */
    public int start;
    /* Offset just past the last unread byte in {@code buffer}. */
    public int end;

    /**
     * Constructs a new {@code LineReader} with a buffer of 8192 bytes.
     *
     * @param in the {@code InputStream} from which this {@code LineReader}
     *            will read.
     * @param charset the encoding used when reading bytes from {@code in}.
     * @throws NullPointerException if {@code charset} is {@code null}.
     * @throws IllegalArgumentException if {@code charset} is not the
     *             supported encoding.
     */
    public LineReader(FileInputStream in, Charset charset) {
        // Throwing null raises a NullPointerException, as the constructor documents.
        if (null == charset) throw null;

        // Only US-ASCII is accepted, so charset.name() can always be decoded later.
        if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII))
            throw new IllegalArgumentException("Unsupported encoding"); // NOI18N

        this.stream = in;
        this.charset = charset;
        buffer = new byte[8192];
    }

    /**
     * Reads the next line of text data from the underlying stream. A line is
     * represented by zero or more characters followed by {@code "\n"} or
     * {@code "\r\n"}. The string does not include the newline sequence.
     *
     * @return the contents of the line.
     * @throws java.io.EOFException if the end of the stream is reached before
     *             a line feed.
     * @throws java.io.IOException if an I/O error occurs or the reader is closed.
     */
    public String readLine() throws IOException {
        // Locking on the stream makes readLine and close on one reader run one at a time.
        synchronized (stream) {
            if (buffer == null) throw new IOException("LineReader is closed");

            // Read more data if the buffer is empty
            if (start >= end) {
                int capacity = buffer.length;
                int read = stream.read(buffer, 0, capacity);
                // End of stream is an error even when no byte of the line was read; no null is
                // ever returned.
                if (read == -1) throw new EOFException();
                start = 0;
                end = read;
            }

            // Try to find LF in the buffer
            for (int lineEnd = start; lineEnd != end; lineEnd++) {
                if (buffer[lineEnd] == '\n') {
                    int lineStart = start;
                    int contentEnd = lineEnd;
                    // This check keeps lineEnd - 1 inside the unread bytes, e.g. for a line that
                    // is just "\n".
                    if (lineEnd != lineStart)
                        if (buffer[lineEnd - 1] == '\r')
                            contentEnd--;

                    String res = new String(buffer, lineStart, contentEnd - lineStart, charset.name());
                    // Bytes after the LF stay in the buffer for the next call.
                    start = lineEnd + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - start + 80) {
                @Override public String toString() {
                    // A CR before the LF may be the last byte written, including one left at the
                    // end of the previous buffer, so it is dropped here.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset
                                                     // this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buffer, start, end - start);
                // Mark unread buffer as empty
                end = -1;

                // Read more data
                int capacity = buffer.length;
                int read = stream.read(buffer, 0, capacity);
                // End of stream in mid-line discards the partial line already copied into out.
                if (read == -1) throw new EOFException();
                start = 0;
                end = read;

                // Try to find LF
                for (int lineEnd = start; lineEnd != end; lineEnd++) {
                    if (buffer[lineEnd] == '\n') {
                        int lineStart = start;
                        if (lineEnd != lineStart)
                            out.write(buffer, lineStart, lineEnd - lineStart);
                        start = lineEnd + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes this {@code LineReader}. This implementation closes the
     * underlying {@code InputStream} and releases the buffer used to
     * read data from the input stream.
     *
     * @throws IOException if an error occurs while closing this {@code
     *             LineReader}.
     */
    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buffer == null) return;

            // A null buffer marks the reader closed; a second close does nothing.
            buffer = null;
            stream.close();
        }
    }
}
