/*
 * Gives access to the AndroidX ActivityResultRegistry that result launchers are registered with.
 */
package app.core;

public interface ActivityResultHost {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
