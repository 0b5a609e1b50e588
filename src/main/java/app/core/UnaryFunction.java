package app.core;

/**
 * Callback that takes one input and returns an R.
 */
public interface UnaryFunction<T, R> extends GenericCallback<R> {
    R invoke(T input);
}
