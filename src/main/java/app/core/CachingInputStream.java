/*
 * Wraps a forward-only InputStream so it can be read as a seekable image stream, copying every
 * byte it pulls into a BlockBuffer. Both read methods first top the buffer up from the stream
 * until it covers the current streamPos, then read from the cache and advance streamPos by what
 * came back. Positions that are already cached are served without touching the stream again.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class CachingInputStream extends ImageInputStreamBase {
    public final InputStream stream;
    public final BlockBuffer buffer;

    public CachingInputStream(InputStream stream) {
        this.buffer = new BlockBuffer();
        if (stream != null) {
            this.stream = stream;
            return;
        }
        throw new IllegalArgumentException("stream == null!");
    }

    @Override
    public final void close() throws IOException {
        // Drops every cached block and resets the cached size to zero.
        checkClosed();
        this.closed = true;
        BlockBuffer blockBuffer = this.buffer;
        blockBuffer.blocks.clear();
        blockBuffer.size = 0L;
    }

    @Override
    public final int read() throws IOException {
        this.bitOffset = 0;
        long pos = this.streamPos;
        BlockBuffer blockBuffer = this.buffer;
        if (pos >= blockBuffer.size) {
            // Counts the bytes from the cached end through pos inclusive; e.g. size 10 and pos 12
            // needs 3 bytes.
            int needed = (int) ((pos - blockBuffer.size) + 1);
            if (blockBuffer.readFrom(this.stream, needed) < needed) {
                return -1;
            }
        }
        int value = this.buffer.byteAt(this.streamPos);
        // A negative value from byteAt means no byte was available, so streamPos stays where it
        // was.
        if (value >= 0) {
            this.streamPos++;
        }
        return value;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        this.bitOffset = 0;
        long pos = this.streamPos;
        BlockBuffer blockBuffer = this.buffer;
        if (pos >= blockBuffer.size) {
            // The fill may come up short, in which case readAt returns only what is cached.
            blockBuffer.readFrom(this.stream, (int) ((pos - blockBuffer.size) + length));
        }
        int count = this.buffer.readAt(this.streamPos, bytes, offset, length);
        // A zero or negative count leaves streamPos unchanged.
        if (count > 0) {
            this.streamPos += (long) count;
        }
        return count;
    }
}
