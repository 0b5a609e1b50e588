/*
 * Returns the Bundle to save for an activity, picked by kind: 0 uses ComponentActivity.d, and any
 * other kind casts the activity to androidx.fragment.app.m and calls j.
 */
package app.core;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

// Provides activity data to be saved.
public final class ActivityStateProvider implements androidx.savedstate.a.b {
  public final int kind;
  public final ComponentActivity activity;

  public ActivityStateProvider(ComponentActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override public Bundle a() {
    switch (kind) {
      case 0:
        return ComponentActivity.d(activity);

      default:
        // The cast throws ClassCastException if the activity is not an androidx.fragment.app.m.
        return androidx.fragment.app.m.j((androidx.fragment.app.m) activity);
    }
  }
}
