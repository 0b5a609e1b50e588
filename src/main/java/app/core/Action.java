/*
 * Callback with a single no-argument method, perform(), that returns nothing.
 */
package app.core;

public interface Action {
    void perform();
}
