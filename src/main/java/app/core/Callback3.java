package app.core;

/**
 * Answer of a dialog or a picker: the value the user chose or confirmed.
 */
public interface Callback3<T> {
    void onResult(T result);
}
