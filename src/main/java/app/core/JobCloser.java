/*
 * Coroutine scope that is also Closeable: close looks up the Job in the wrapped context and
 * cancels it, so closing ends work launched in this scope.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

public final class JobCloser implements Closeable, CoroutineScope {
    public final CoroutineContext context;

    public JobCloser(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        Job.Key key = Job.Key;
        Job cancellable = (Job) this.context.get(key);
        // A context without a Job makes close do nothing.
        if (cancellable != null) {
            // Null asks for the default cancellation cause.
            cancellable.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
