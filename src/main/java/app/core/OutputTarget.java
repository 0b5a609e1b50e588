package app.core;

/**
 * Where a StreamWriter writes.
 */
public interface OutputTarget {
}
