package app.core;

import kotlin.coroutines.CoroutineContext;
/**
 * onResult takes Object rather than S, so any type check falls to the implementer.
 */
public interface ResultCallback<S> extends CoroutineContext.Element {
    void onResult(Object result);

    String describe(CoroutineContext predecessor);
}
