/*
 * Reports two boolean states, active and ready, for implementers to supply.
 */
package app.core;

public interface ToggleStateSource {
    boolean isActive();
    boolean isReady();
}
