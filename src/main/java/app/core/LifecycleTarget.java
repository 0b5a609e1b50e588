package app.core;

/** A target that hears its owner's lifecycle. */
public interface LifecycleTarget<Z> {
    void onDestroy();
}
