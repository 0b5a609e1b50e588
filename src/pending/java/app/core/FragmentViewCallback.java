/*
 * One-shot fragment lifecycle callback: when the watched fragment's view is created, it
 * unregisters itself and passes that view and the stored FrameLayout container to the adapter's
 * static helper c.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentViewCallback extends FragmentManager.FragmentLifecycleCallbacks {

    public final FragmentStateAdapter adapter;

    public final Fragment fragment;

    public final FrameLayout container;

    public FragmentViewCallback(FragmentStateAdapter adapter, Fragment fragment, FrameLayout container) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        // View creation for other fragments is ignored, and only the matching instance triggers
        // the work.
        if (f == this.fragment) {
            // Unregistering before the work makes it run at most once per registration.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            // Throws NullPointerException if the adapter is null.
            this.adapter.getClass();
            FragmentStateAdapter.c(v, this.container);
        }
    }
}
