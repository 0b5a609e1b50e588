/*
 * One-argument callback that, when invoked with a cancellation cause, cancels the platform
 * CancellationSignal and then the coroutine continuation it holds, and returns Unit.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.os.CancellationSignal;

public final class CancellationSignalHandler extends Lambda implements UnaryFunction {
    public final CancellationSignal signal;
    public final CancellableContinuation continuation;

    public CancellationSignalHandler(CancellationSignal cancellationSignal, CancellableContinuation continuation) {
        // Arity one matches the single cause argument that invoke receives.
        super(1);
        this.signal = cancellationSignal;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        this.signal.cancel();
        this.continuation.cancel(null);
        return Unit.INSTANCE;
    }
}
