package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Callback that takes one input and returns an R: a Kotlin Function1, so Kotlin code and androidx
 * can take it.
 */
public interface UnaryFunction<T, R> extends GenericCallback<R>, Function1<T, R> {
    R invoke(T input);
}
