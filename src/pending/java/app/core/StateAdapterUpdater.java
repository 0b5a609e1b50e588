/*
 * Runnable that first clears the adapter's a_6 flag, then calls its e method; it keeps no state
 * beyond the adapter reference.
 */
package app.core;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class StateAdapterUpdater implements Runnable {
    public final FragmentStateAdapter adapter;

    public StateAdapterUpdater(FragmentStateAdapter fragmentStateAdapter) {
        this.adapter = fragmentStateAdapter;
    }

    @Override
    public final void run() {
        FragmentStateAdapter fragmentStateAdapter = this.adapter;
        fragmentStateAdapter.a_6 = false;
        fragmentStateAdapter.e();
    }
}
