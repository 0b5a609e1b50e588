/*
 * Wraps another DataSource and forwards every call to it, while totalling the bytes its reads
 * return and remembering the URI and response headers seen at the last open. open must run before
 * read. After a successful open, dataUri and responseHeaders mirror the upstream values. Nothing
 * here resets bytesRead, so it keeps growing across opens.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CountingDataSource implements DataSource {
    /**
     * Sum of every byte count returned by read; open and close leave it unchanged.
     */
    public long bytesRead;
    public Uri dataUri;
    public Map<String, List<String>> responseHeaders;
    public final DataSource upstream;

    public CountingDataSource(DataSource dataSource) {
        // Fails fast with NullPointerException when no upstream is given.
        dataSource.getClass();
        this.upstream = dataSource;
        this.dataUri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override // app.core.DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        // The requested URI and an empty header map are stored first, so if upstream.open throws,
        // the fields describe this request rather than the previous one.
        this.dataUri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        long open = this.upstream.open(dataSpec);
        Uri uri = getUri();
        // After open the upstream must report a URI; a null here throws NullPointerException.
        uri.getClass();
        this.dataUri = uri;
        this.responseHeaders = getResponseHeaders();
        return open;
    }

    @Override // app.core.DataSource
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.upstream.read(bArr, i, i2);
        // -1 marks end of input and is not added; e.g. reads returning 4096, 100 and -1 leave
        // bytesRead at 4196.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override // app.core.DataSource
    public final void addTransferListener(StateListener2 stateListener2) {
        this.upstream.addTransferListener(stateListener2);
    }

    @Override // app.core.DataSource
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override // app.core.DataSource
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // app.core.DataSource
    @Nullable
    public final Uri getUri() {
        return this.upstream.getUri();
    }
}
