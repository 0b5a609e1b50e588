package app.core;

/**
 * One unit of media input that a transport runs.
 */
public interface MediaInput {
}
