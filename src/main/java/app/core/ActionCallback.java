/*
 * Callback with no arguments and no result, called through run().
 */
package app.core;

public interface ActionCallback {
    void run();
}
