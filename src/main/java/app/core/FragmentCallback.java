package app.core;

import androidx.fragment.app.FragmentManager;

/**
 * Watches the editor activity's back stack: once the last editor fragment is popped the activity
 * closes, otherwise the status bar takes the colour of the fragment now on top.
 */
public final class FragmentCallback implements FragmentManager.OnBackStackChangedListener {
    public final BaseBindingActivity<?> activity;

    public FragmentCallback(BaseBindingActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.finish();
        } else {
            activity.setStatusBarColor2(activity.getDefaultColor());
        }
    }
}
