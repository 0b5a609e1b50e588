/*
 * A callback taking no arguments, invoked once some operation has completed.
 */
package app.core;

public interface CompletionCallback {
    void onCompleted();
}
