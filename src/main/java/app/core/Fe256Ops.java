package app.core;

/**
 * Base of TimeTracker.
 */
public abstract class Fe256Ops {
}
