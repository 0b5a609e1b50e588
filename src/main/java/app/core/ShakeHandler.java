package app.core;

/**
 * A shake listener that acts on a shake: ShakeSensorListener calls onShake when the total
 * acceleration passes its threshold.
 */
public interface ShakeHandler extends ShakeSensorListener.ShakeListener {
    void onShake();
}
