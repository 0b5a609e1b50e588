package app.core;

import kotlin.coroutines.CoroutineContext;
import java.lang.reflect.InvocationTargetException;

/**
 * A context element that handles exceptions.
 */
public interface ExceptionHandler extends CoroutineContext.Element {

    /**
     * The key of this context element.
     */
    final class ExceptionHandlerCreator implements CoroutineContext.Key<ExceptionHandler> {
        /**
         * A single shared key under which the handler is stored in and found from a context.
         */
        public static final ExceptionHandlerCreator INSTANCE = new ExceptionHandlerCreator();
    }

    /**
     * Handles the given exception for the specified context.
     */
    void handleException(CoroutineContext context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException;
}
