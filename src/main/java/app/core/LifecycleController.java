/*
 * Declares pause, resume, stop, destroy and detach steps, plus setting a LifecycleOwner.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleController {
    public void onStop();

    public void onResume();

    public void onDestroy();

    public void setListener(LifecycleOwner listener);

    public void onPause();

    public void detach();
}
