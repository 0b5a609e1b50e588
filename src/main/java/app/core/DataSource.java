/*
 * Interface for a readable data source: open a DataSpec, read bytes into buffers, query the URI
 * and response headers, then close. A nested factory creates instances, and transfer listeners can
 * be attached.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource {

    public interface Factory {
        DataSource createDataSource();
    }

    void addTransferListener(StateListener2 listener);

    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

}
