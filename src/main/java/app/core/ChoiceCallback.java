package app.core;

/**
 * Answer of a dialog or a picker: the value the user chose or confirmed.
 */
public interface ChoiceCallback<T> {
    void onResult(T result);
}
