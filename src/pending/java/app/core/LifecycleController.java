package app.core;

/**
 * Lifecycle callbacks plus listener registration and detaching.
 */
public interface LifecycleController {
    public void onStop();

    public void onResume();

    public void onDestroy();

    public void setListener(ControllerListener listener);

    public void onPause();

    public void detach();
}
