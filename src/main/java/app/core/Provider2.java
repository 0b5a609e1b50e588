package app.core;

/**
 * Supplies one dependency (context, executor, storage, ...) when get() is called.
 */
public interface Provider2 {
    Object get();
}
