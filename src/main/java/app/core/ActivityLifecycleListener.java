package app.core;

import android.app.Activity;

/**
 * Callbacks for activity creation and destruction. ResultListener separately receives an activity
 * with a ResultInfo.
 */
public interface ActivityLifecycleListener {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);

    interface ResultListener {
        void onResult(Activity activity, ResultInfo info);
    }
}
