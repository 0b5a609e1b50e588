package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * What ActivityLifecycleTracker records about the app's activities: the latest one created, when it
 * was created, and whether no activity is started.
 */
public final class ActivityState {
    public static final Object lock = new Object();
    public static WeakReference<Activity> currentActivity;
    public static long startTime;
    public static boolean inBackground;

    private ActivityState() {
    }
}
