package app.core;

/**
 * Declares a nested listener whose one method receives a VolumeChangeCallbacks instance.
 */
public abstract class VolumeChangeCallbacks {

    public abstract static class VolumeChangeListener {
        public abstract void onVolumeChanged(VolumeChangeCallbacks callbacks);
    }
}
