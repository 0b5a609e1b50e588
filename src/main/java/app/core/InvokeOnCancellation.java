/*
 * Job node that passes the cancellation cause to a stored handler: invoke casts its argument to
 * Throwable, routes it through onCancel and returns Unit.
 */
package app.core;

import kotlin.Unit;
public final class InvokeOnCancellation extends JobNode {
    public final UnaryFunction<Throwable, Unit> handler;

    public InvokeOnCancellation(UnaryFunction<? super Throwable, Unit> handler) {
        this.handler = (UnaryFunction<Throwable, Unit>) handler;
    }

    @Override
    public final Object invoke(Object object) {
        onCancel((Throwable)object);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.handler.invoke(cause);
    }
}
