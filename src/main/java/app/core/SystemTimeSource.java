/*
 * Supplies getElapsedMillis from System.currentTimeMillis, wall-clock milliseconds since the Unix
 * epoch.
 */
package app.core;

public final class SystemTimeSource implements TimeSource {
    @Override
    public final long getElapsedMillis() {
        return System.currentTimeMillis();
    }
}
