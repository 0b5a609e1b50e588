/*
 * Sends a cancel reset for one stream on the connection's writer, then removes that stream's id
 * from the connection's activeStreams while holding the connection's lock; both paths return -1.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class CancelStreamTask extends CancellableTask2 {
    public final CacheStore connection;
    public final int streamId;
    public final List responseHeaders;

    public CancelStreamTask(String kt, CacheStore connection, int i, List list, boolean mayInterruptIfRunning) {
        super(kt,true);
        this.connection = connection;
        this.streamId = i;
        this.responseHeaders = list;
    }



    @Override
    public final long cancelStream() {
        CacheLock state = this.connection.state;
        List responseHeaders = this.responseHeaders;
        state.getClass();
        // A null responseHeaders throws here, before any frame is written.
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        try {
            this.connection.writer.sendRstStream(this.streamId, ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.activeStreams.remove(Integer.valueOf(this.streamId));
            }
            return -1L;
        } catch (IOException e) {
            // When the write fails, removal is skipped, so the id stays in activeStreams.
            return -1L;
        }
    }
}
