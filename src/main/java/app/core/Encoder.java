package app.core;

/** Receives a background task's failure. */
public interface Encoder {
    void onFailure(Exception exception);
}
