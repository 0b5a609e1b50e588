/*
 * Wraps a fragment host; refresh builds a new FragmentController over that host and marks its
 * fragment state as not saved.
 */
package app.core;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;

public final class FragmentRefresher {
    public final FragmentHostCallback<?> holder;

    public FragmentRefresher(FragmentHostCallback<?> host) {
        this.holder = host;
    }

    public final void refresh() {
        FragmentController.createController(this.holder).noteStateNotSaved();
    }
}
