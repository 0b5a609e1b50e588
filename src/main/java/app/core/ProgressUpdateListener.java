package app.core;

/**
 * What a work progress updater is handed on as.
 */
public interface ProgressUpdateListener {
}
