/*
 * Adapts an ExoPlayer DataSource to java.io.InputStream and defers source.open(target) until the
 * first read, so creating the stream does not touch the source. Every read overload funnels into
 * the three-argument form, which checks that the stream is not closed, opens on demand and then
 * reads straight from the source.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that opens the given {@link com.google.android.exoplayer2.upstream.DataSource} for a
 * {@link com.google.android.exoplayer2.upstream.DataSpec} only on the first read.
 */
public final class DeferredInputStream extends InputStream {

    public final com.google.android.exoplayer2.upstream.DataSource source;
    public final com.google.android.exoplayer2.upstream.DataSpec target;
    public final byte[] singleByteScratchBuffer;
    public boolean opened;
    public boolean closed;

    public DeferredInputStream(com.google.android.exoplayer2.upstream.DataSource source, com.google.android.exoplayer2.upstream.DataSpec target) {
        this.opened = false;
        this.closed = false;
        this.source = source;
        this.target = target;
        this.singleByteScratchBuffer = new byte[1];
    }

    /**
     * opened is set only after open returns, so a failed open is tried again on the next read.
     */
    public final void ensureOpened() throws IOException {
        if (!opened) {
            source.open(target);
            opened = true;
        }
    }

    @Override
    public void close() throws IOException {
        // The flag lets repeated close calls reach the source only once, and the source is closed
        // even if it was never opened.
        if (!closed) {
            source.close();
            closed = true;
        }
    }

    @Override
    public int read() throws IOException {
        // Masks the signed byte to 0..255, so a data byte of 0xFF returns 255 and is not confused
        // with the -1 end-of-stream value.
        return read(singleByteScratchBuffer) != -1 ? singleByteScratchBuffer[0] & 255 : -1;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Any read after close fails this state check before the source is touched.
        Assertions.checkState(!closed);
        ensureOpened();
        int bytesRead = source.read(buffer, offset, length);
        if (bytesRead == -1) {
            return -1;
        }
        return bytesRead;
    }
}
