/*
 * Forwards writes to the wrapped sink, but close closes only the delegate sink and leaves the
 * wrapped one open.
 */
package app.core;

import okio.ForwardingSink;

import java.io.IOException;

public final class WrappedSink extends ForwardingSink {

    public final okio.Sink delegate;

    public WrappedSink(okio.Sink sink, okio.Sink delegateSink) {
        super(sink);
        this.delegate = delegateSink;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }
}
