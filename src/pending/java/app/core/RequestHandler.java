/*
 * Callback contract that handles responses, starts requests with an observer or payload, and
 * cancels.
 */
package app.core;

public interface RequestHandler<T> extends ResultCallback<T> {
  void handleResponse(RequestRunnable runnable, ResponseData response);
  RequestToken startRequest(Boolean value, ValueObserver callback);
  RequestToken startRequestWithPayload(Boolean value, Object customPayload);
  void cancel();
}
