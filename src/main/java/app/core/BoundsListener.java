/*
 * Callback that receives the four edges of a rectangle as floats.
 */
package app.core;

public interface BoundsListener {
    void onBoundsChanged(float left, float top, float right, float bottom);
}
