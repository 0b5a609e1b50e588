package app.core;

/** Told of what a broadcast receiver registration does. */
public interface Logger3 {
}
