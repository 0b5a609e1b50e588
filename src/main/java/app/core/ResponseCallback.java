/*
 * Callback for a request's outcome: a response with an exception callback, or failure.
 */
package app.core;

public interface ResponseCallback<T> {
    void onResponse(RequestCall<T> call, ExceptionCallback exceptionCallback);

    void onFailure(RequestCall<T> call);
}
