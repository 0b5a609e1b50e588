package app.core;

/**
 * Outcome marker that a RefCountedRunner of a kind other than 4 holds in place of a runnable.
 */
public enum CompletionStatus {
    SUCCESS
}
