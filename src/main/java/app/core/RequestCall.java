package app.core;

/**
 * One request whose response or failure is reported to a ResponseCallback.
 */
public interface RequestCall<T> {
}
