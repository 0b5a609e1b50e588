package app.core;

/** The outcome of one cloud-drive request: its result, or the error text. */
public interface CloudSignOutListener<T> extends CloudResultCallback<T> {
}
