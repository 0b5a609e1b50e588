/*
 * Callback with one method that receives an Exception and returns nothing.
 */
package app.core;

public interface DrmErrorListener {
    void onDrmSessionManagerError(Exception e);
}
