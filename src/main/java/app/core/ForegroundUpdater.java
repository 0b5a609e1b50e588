package app.core;

/**
 * What a foreground updater is handed on as; ForegroundRunnable works with its
 * ForegroundWorkSpecUpdater.
 */
public interface ForegroundUpdater {
}
