/*
 * Settles the CompletableFuture held by a Waiter from a finish signal. invoke takes a Throwable,
 * or null for normal completion.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class CompletionHandler extends Lambda implements UnaryFunction {

    public final Waiter<Object> continuation;

    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        // Null requires the future to be done already; otherwise invoke throws
        // IllegalArgumentException.
        if (cause == null) {
            if (!continuation.deferred.isDone()) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else if (cause instanceof CancellationException) {
            continuation.deferred.cancel(true);
        } else {
            java.util.concurrent.CompletableFuture<Object> target = continuation.deferred;
            // One wrapper level is stripped, so an exception that has a cause completes the future
            // with that cause instead.
            Throwable it = cause.getCause();
            target.completeExceptionally(it != null ? it : cause);
        }

        return Unit.INSTANCE;
    }


    public CompletionHandler(Waiter<Object> continuation) {
        super(1);
        this.continuation = continuation;
    }
}
