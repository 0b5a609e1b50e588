package app.core;

/**
 * Receives one value from a dialog: the author dialog hands the new author name, or whether the
 * author is in use.
 */
public interface DialogCallback {
    void onResult(Object value);
}
