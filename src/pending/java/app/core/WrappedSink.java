package app.core;

import com.google.android.exoplayer2.upstream.DataSink;
import okio.ForwardingSink;

import java.io.IOException;

public final class WrappedSink extends ForwardingSink {

    public final DataSink delegate;

    public WrappedSink(StreamSink sink, StreamSink delegateSink) {
        super(sink);
        this.delegate = delegateSink;
    }

    /**
     * Closes only the delegate; the sink handed to super is not closed here.
     */
    @Override
    public final void close() throws IOException {
        ((StreamSink) this.delegate).close();
    }
}
