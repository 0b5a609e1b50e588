package app.core;

/**
 * The close listener of a purchase or exit screen: onResult tells whether the screen was closed.
 */
public abstract class AdsHelper {
    protected AdsHelper() {
    }

    public abstract void onResult(boolean closed);
}
