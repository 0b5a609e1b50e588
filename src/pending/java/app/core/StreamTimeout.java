/*
 * Task that cancels one stream on a CacheStore connection. It writes a stream reset with
 * g41.CANCEL, then drops the stream id from the connection's pending requests.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class StreamTimeout extends CancellableTask2 {
    public final CacheStore connection;
    public final int streamId;
    public final List requestHeaders;

    public StreamTimeout(String name, CacheStore connection, int streamId, List requestHeaders) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final long runTask() {
        // getClass() makes the call fail with NullPointerException when streamObserver is null,
        // before anything is written.
        this.connection.streamObserver.getClass();
        Intrinsics.checkNotNullParameter(this.requestHeaders, "requestHeaders");
        try {
            // The reset is written first; if it throws IOException, the removal below is skipped
            // and the stream id stays in pendingRequests.
            this.connection.frameWriter.resetStream(this.streamId, g41.CANCEL);
            synchronized (this.connection) {
                this.connection.pendingRequests.remove(this.streamId);
            }
        } catch (IOException ignored) {
            // The stream is cancelled on a best-effort basis.
        }
        return -1L;
    }
}
