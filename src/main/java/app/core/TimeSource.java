package app.core;

/** A clock. */
public interface TimeSource {
    long getElapsedMillis();
}
