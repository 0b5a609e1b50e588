package app.core;

/**
 * What a screen does when its password step ends: the password was set on the file, or the step was cancelled.
 */
public interface InstanceRef<T> {
    void onPasswordSet(T result);

    void onPasswordCancelled(T fragment);
}
