package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.b92;
import app.core.i32;
import app.core.xl1;

/**
 * Supplies the host activity's default factory, the same owner ActivityStoreProvider uses.
 * requireActivity() throws when the fragment is detached.
 */
public final class ActivityFactoryProvider extends b92 implements xl1 {
    private final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object g() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        i32.d(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
