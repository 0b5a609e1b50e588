package app.core;

/**
 * Snapshot of the current track selection that a bandwidth meter may report; callers only pass it on.
 */
public interface SelectionSnapshot {
}
