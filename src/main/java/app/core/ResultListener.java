package app.core;

/**
 * Receives the result of a task once it is known.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
