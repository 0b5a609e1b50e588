/*
 * Buffered writer in front of another sink. Each write method first rejects use after close with
 * IllegalStateException, appends to its own buffer, then calls v(), which hands buffer.b() bytes
 * on to the wrapped sink. flush() and b() instead hand over buffer.a bytes, and flush() also
 * flushes the wrapped sink. close() does the same hand-over, closes the wrapped sink and sets
 * closed even when either step throws. The closed flag and the buffer are the only state.
 */
package app.core;

import okio.BufferedSink;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Set once by close(); every write checks it, and isOpen reports its inverse.
     */
    public boolean closed;

    public final m04 sink;

    public final nt buffer;

    /**
     * Requires a non-null sink. The buffer is created here and owned by this wrapper, and
     * getBuffer and i() both return that same object.
     */
    public RealBufferedSink(m04 sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new nt();
    }

    @Override
    public final void b0(nt source, long l) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Same guard as every writer: after close() the write throws IllegalStateException before
        // the buffer is touched.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.b0(source, l);
        v();
    }

    @Override
    public final long w(y24 source) throws IOException {
        long l = 0;
        while (true) {
            // Reads at most 8192 bytes per round from source into the buffer, and -1 returns the
            // running total. There is no closed check before reading; the v() after each round is
            // where a closed sink throws.
            long read = ((y12) source).read(this.buffer, 8192L);
            if (read == -1) {
                return l;
            }
            l += read;
            v();
        }
    }

    @Override
    public final BufferedSink x0(String string) throws IOException {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.O(string);
        v();
        return this;
    }

    @Override
    public final BufferedSink X(Base64Codec byteString) throws IOException {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.x(byteString);
        v();
        return this;
    }

    @Override
    public final int write(ByteBuffer source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        int write = this.buffer.write(source);
        v();
        return write;
    }

    @Override
    public final BufferedSink Z(byte[] bytes) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        nt buffer = this.buffer;
        buffer.getClass();
        // Writes the whole array, from offset 0 to its length; a null array fails on bytes.length.
        buffer.u(0, bytes.length, bytes);
        v();
        return this;
    }

    public final nt getBuffer() {
        return this.buffer;
    }

    @Override
    public final nt i() {
        return this.buffer;
    }

    @Override
    public final af4 timeout() {
        // The timeout belongs to the wrapped sink, not to this wrapper.
        return this.sink.timeout();
    }

    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final void close() {
        m04 sink = this.sink;
        // A second close returns at once, so the wrapped sink is closed only once.
        if (this.closed) {
            return;
        }
        Throwable error = null;
        try {
            nt buffer = this.buffer;
            long size = buffer.a;
            // Data left in the buffer is pushed first; a failure here is kept so that the wrapped
            // sink is still closed.
            if (size > 0) {
                sink.b0(buffer, size);
            }
        } catch (Throwable e) {
            error = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            // Only the first error is kept; a close failure after a write failure is dropped.
            if (error == null) {
                error = e;
            }
        }
        // closed is set even when an error will be thrown, so later writes fail with
        // IllegalStateException.
        this.closed = true;
        if (error != null) {
            // rethrow throws the original throwable itself, checked or not; the outer throw is
            // never reached and only lets the statement end the method.
            throw RealBufferedSink.<RuntimeException>rethrow(error);
        }
    }

    @Override
    public final BufferedSink v() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        nt buffer = this.buffer;
        // Passes buffer.b() bytes and skips the call when that is zero or less, while b() and
        // flush() pass buffer.a.
        long b = buffer.b();
        if (b > 0) {
            this.sink.b0(buffer, b);
        }
        return this;
    }

    @Override
    public final BufferedSink t0(long value) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.E(value);
        v();
        return this;
    }

    @Override
    public final BufferedSink l(int offset, int byteCount, byte[] source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.u(offset, byteCount, source);
        v();
        return this;
    }

    /**
     * Like flush(), but without flushing the wrapped sink.
     */
    public final BufferedSink b() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        nt buffer = this.buffer;
        long size = buffer.a;
        if (size > 0) {
            this.sink.b0(buffer, size);
        }
        return this;
    }

    @Override
    public final BufferedSink i0(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.G(i);
        v();
        return this;
    }

    @Override
    public final BufferedSink D0(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.I(i);
        v();
        return this;
    }

    @Override
    public final BufferedSink T(long value) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.F(value);
        v();
        return this;
    }

    @Override
    public final void flush() throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        nt buffer = this.buffer;
        long size = buffer.a;
        m04 sink = this.sink;
        if (size > 0) {
            sink.b0(buffer, size);
        }
        // The wrapped sink is flushed even when nothing was buffered.
        sink.flush();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    // Writes the int with its byte order reversed.
    public final void writeIntReversed(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // For example, 0x11223344 becomes 0x44332211 before buffer.G writes it.
        this.buffer.G(((i & 255) << 24) | ((i & (-16777216)) >>> 24) | ((16711680 & i) >>> 8) | ((i & 65280) << 8));
        v();
    }

    @Override
    public final BufferedSink P(int i) throws IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.y(i);
        v();
        return this;
    }

    @Override
    public final OutputStream outputStream() {
        // Stream view over this sink. Once the sink is closed, writes throw IOException rather
        // than IllegalStateException, and flush does nothing.
        return new OutputStream() {
            @Override
            public final void write(byte[] data, int offset, int length) throws IOException {
                Intrinsics.checkNotNullParameter(data, "data");
                RealBufferedSink lg = RealBufferedSink.this;
                if (lg.closed) {
                    throw new IOException("closed");
                }
                lg.buffer.u(offset, length, data);
                lg.v();
            }

            @Override
            public final void write(int i) throws IOException {
                RealBufferedSink lg = RealBufferedSink.this;
                if (lg.closed) {
                    throw new IOException("closed");
                }
                // Only the low 8 bits of i are kept, as OutputStream.write(int) requires.
                lg.buffer.y((byte) i);
                lg.v();
            }

            @Override
            public final void close() {
                // Closing the stream closes this sink and the wrapped one.
                RealBufferedSink.this.close();
            }

            @Override
            public final void flush() throws IOException {
                RealBufferedSink lg = RealBufferedSink.this;
                if (lg.closed) {
                    return;
                }
                lg.flush();
            }

            public final String toString() {
                return RealBufferedSink.this + ".outputStream()";
            }
        };
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
