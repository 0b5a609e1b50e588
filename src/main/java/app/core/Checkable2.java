/*
 * Declares a single readiness check that implementers answer with a boolean.
 */
package app.core;

public interface Checkable2 {
    boolean isReady();
}
