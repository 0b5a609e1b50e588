package app.core;

/** Tells the font request's callback that the request failed, with its code. */
public final class TypefaceFailedTask implements Runnable {
    public final FontResultCallback callback;
    public final int reason;

    public TypefaceFailedTask(FontResultCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
