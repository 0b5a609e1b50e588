/*
 * Keeps app-wide activity state in the static fields of ActivityState as the platform reports
 * lifecycle events to this callback. Creating an activity stores it with a timestamp. Starts and
 * stops keep a running count that sets the background flag.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities between onActivityStarted and onActivityStopped: each start adds one
     * and each stop takes one away.
     */
    public int startedActivityCount = 0;

    public ActivityLifecycleTracker() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    @Override
    public final void onActivityCreated(
            @NonNull Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        ActivityState.lock.getClass();
        // Held weakly, so this static reference does not stop a finished activity from being
        // garbage collected. Each creation replaces the previous one.
        ActivityState.currentActivity = new WeakReference<>(activity);
        ActivityState.startTime = GeneralHelpers.currentTimeMillis();
        ActivityState.lock.getClass();
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        ActivityState.lock.getClass();
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        ActivityState.lock.getClass();
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        ActivityState.lock.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(
            @NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        startedActivityCount++;
        ActivityState.inBackground = startedActivityCount == 0;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--;
        // Zero means no activity is started. With two started activities, stops take the count
        // from 2 to 1, which stays in the foreground, then from 1 to 0, which sets inBackground to
        // true.
        ActivityState.inBackground = startedActivityCount == 0;
    }
}
