/*
 * Holds a static method that does nothing when called.
 */
package app.core;

public final class NoOpHelper {

    public static void doNothing() {
    }
}
