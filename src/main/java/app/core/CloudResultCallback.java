/*
 * Receives the outcome of an asynchronous cloud call: onSuccess gets the result value, onError
 * gets a message string.
 */
package app.core;

public interface CloudResultCallback<T> {
    void onError(String str);

    void onSuccess(T t);
}
