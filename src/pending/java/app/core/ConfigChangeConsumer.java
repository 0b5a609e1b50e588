/*
 * Passes each received Configuration to the fragment manager's i method with false, but only when
 * its M check returns true; an object that is not a Configuration makes the cast throw.
 */
package app.core;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class ConfigChangeConsumer implements Consumer2 {
    public final FragmentManager fragmentManager;

    public ConfigChangeConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.M()) {
            fragmentManager.i(false, configuration);
        }
    }
}
