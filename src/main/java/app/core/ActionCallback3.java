/*
 * Callback with one method, onComplete, taking no arguments and returning nothing.
 */
package app.core;

public interface ActionCallback3 {
   void onComplete();
}
