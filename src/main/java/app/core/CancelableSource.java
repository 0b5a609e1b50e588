/*
 * Reads from a network source while copying every byte read into a cache sink, so a body is cached
 * as it is consumed. The closed flag, shared by read and close, ensures the cache request is
 * aborted or the cache sink closed at most once. A read failure aborts the cache request, and
 * reaching the end closes the cache sink.
 */
package app.core;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okhttp3.internal.Util;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.cache.CacheRequest;
import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CancelableSource implements Source {
    public final BufferedSink cache;
    public final CacheRequest call;
    public final BufferedSource source;
    public boolean closed;

    public CancelableSource(BufferedSource bufferedSource, CacheRequest cacheRequest, BufferedSink cacheBody) {
        this.source = bufferedSource;
        this.call = cacheRequest;
        this.cache = cacheBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.call.abort();
            }
            throw e;
        }
        BufferedSink bufferedSink = this.cache;
        if (bytesRead == -1) {
            if (!this.closed) {
                this.closed = true;
                bufferedSink.close();
            }
            return -1;
        }
        // The new bytes are the last bytesRead bytes of sink; for example, a sink of 100 bytes
        // after reading 30 copies offsets 70 to 100 into the cache buffer.
        sink.copyTo(bufferedSink.buffer(), sink.size() - bytesRead, bytesRead);
        bufferedSink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            CacheRequest cacheRequest = this.call;
            // Discarding drains the rest through read, so it is cached; if that fails within the
            // timeout, the cache request is aborted instead.
            if (!Util.discard(this, ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                this.closed = true;
                cacheRequest.abort();
            }
        }
        this.source.close();
    }
}
