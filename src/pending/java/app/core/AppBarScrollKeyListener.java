/*
 * Passes each key event from a child view, together with that child and the app bar, to the static
 * AppBarLayout.BaseBehavior.C. It then returns false, so the event is never consumed and keeps
 * propagating.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarScrollKeyListener implements View.OnKeyListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View child;
    public final AppBarLayout appBarLayout;

    public AppBarScrollKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        behavior = baseBehavior;
        child = view;
        this.appBarLayout = appBarLayout;
    }


    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // getClass here only forces a null check on behavior, which the static call does not
        // otherwise use.
        behavior.getClass();
        AppBarLayout.BaseBehavior.C(event, child, appBarLayout);
        return false;
    }
}
