/*
 * Callback that receives one result object; describe returns the context's string form by default.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
public interface ResultCallback<S> {
    void onResult(Object result);

    default String describe(CoroutineContext predecessor) {
        return String.valueOf(predecessor);
    }
}
