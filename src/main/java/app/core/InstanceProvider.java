package app.core;

/** Provides an instance. */
public interface InstanceProvider<T> {
    T get();
}
