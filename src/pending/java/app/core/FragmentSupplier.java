package app.core;

import androidx.fragment.app.Fragment;

import app.core.b92;
import app.core.xl1;

/**
 * Returns the fragment it was built with; the view model owner is taken from it.
 */
public final class FragmentSupplier extends b92 implements xl1 {

    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment1) {
        super(0);
        this.fragment = fragment1;
    }

    @Override
    public final Object g() {
        return fragment;
    }
}
