package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.b92;
import app.core.i32;
import app.core.xl1;

/**
 * The factory comes from the host activity, as in ActivityFactoryProvider, so the fragment must be
 * attached when this is called.
 */
public final class FragmentFactoryProvider extends b92 implements xl1 {
    private final Fragment fragment;

    public FragmentFactoryProvider(Fragment fragment) {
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
