/*
 * Deprecated callback with one event method that takes no arguments.
 */
package app.core;

@Deprecated
public interface Listener {
  void onEvent();
}
