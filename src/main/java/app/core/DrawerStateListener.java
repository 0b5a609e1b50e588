/*
 * Reports drawer opening and closing to AnalyticsLogger under the owning fragment's screen title;
 * slide and state-change callbacks do nothing.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/** Logs the home screen's drawer being opened and closed. */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final ReaderFragment owner;

    public DrawerStateListener(ReaderFragment readerFragment) {
        this.owner = readerFragment;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {}

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Context and title are read from the fragment at each event rather than stored, so they
        // follow its current state.
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "open_drawer");
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "close_drawer");
    }

    @Override
    public void onDrawerStateChanged(int newState) {}
}
