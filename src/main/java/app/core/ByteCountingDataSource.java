/*
 * Wraps an ExoPlayer DataSource, forwarding each call to it while keeping a running count of bytes
 * read. open first caches the requested URI and clears the cached headers. After the upstream
 * opens, it replaces both with the upstream's reported URI and headers. Nothing here resets
 * bytesRead, so the total keeps growing across opens.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ByteCountingDataSource implements DataSource {
    public long bytesRead;
    public final DataSource upstream;
    public Map<String, List<String>> responseHeaders;
    public Uri uri;

    public ByteCountingDataSource(DataSource dataSource) {
        upstream = dataSource;

        Objects.requireNonNull(upstream);
        // The URI and headers start as Uri.EMPTY and an empty map, so both fields are non-null
        // before any open.
        uri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        // The headers are cleared before delegating, so if upstream.open throws, headers from an
        // earlier open are not left cached.
        responseHeaders = Collections.emptyMap();
        long l = upstream.open(dataSpec);
        Uri uri2 = getUri();
        // After a successful open, a null URI from the upstream throws NullPointerException here.
        Objects.requireNonNull(uri2);
        uri = uri2;
        responseHeaders = getResponseHeaders();
        return l;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = upstream.read(bArr, i, i2);
        // -1 means end of input and is not counted; for example, reads returning 4096, 100 and
        // then -1 leave bytesRead at 4196.
        if (read != -1) {
            bytesRead += (long) read;
        }
        return read;
    }
}
