package app.core;

/**
 * Told when its exit animation has finished.
 */
public interface AnimationHost {
    void onAnimationFinished();
}
