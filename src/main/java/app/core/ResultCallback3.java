package app.core;

/**
 * Result of a confirmation or a background job: onSuccess with the result, onFailure (or its
 * older name onError) when it did not happen.
 */
public interface ResultCallback3<T> {
    void onSuccess(T result);

    default void onError(T result) {
    }

    default void onFailure(T result) {
        onError(result);
    }
}
