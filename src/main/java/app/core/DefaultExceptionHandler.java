/*
 * Coroutine exception handler that is also a CoroutineContext element. handleException passes each
 * exception to the current thread's uncaught-exception handler. The remaining methods give the
 * usual single-element behaviour under the key ExceptionHandlerCreator.INSTANCE, so the handler
 * can be added to a context and found again by that key.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Handler that hands an uncaught coroutine exception to the current thread's uncaught-exception handler.
 */
public final class DefaultExceptionHandler implements ExceptionHandler {

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // With no handler set on the thread, Java returns the thread's group here, so the group's
        // handling runs.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return ExceptionHandler.ExceptionHandlerCreator.INSTANCE;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // As a single element, fold applies operation once, to this element.
        return operation.invoke(r, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
