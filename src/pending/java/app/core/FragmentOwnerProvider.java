package app.core;

import androidx.fragment.app.Fragment;

import app.core.b92;
import app.core.xl1;

/**
 * Returns the fragment itself as the owner, which makes dependent view models fragment-scoped.
 */
public final class FragmentOwnerProvider extends b92 implements xl1 {
    private final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object g() {
        return fragment;
    }
}
