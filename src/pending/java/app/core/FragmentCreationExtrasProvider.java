package app.core;

import androidx.fragment.app.Fragment;

import app.core.b92;
import app.core.i32;
import app.core.nd0;
import app.core.xl1;

/**
 * Extras come from the host activity, as in ActivityCreationExtrasProvider. requireActivity()
 * throws when the fragment is detached.
 */
public final class FragmentCreationExtrasProvider extends b92 implements xl1 {
    private final Fragment fragment;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object g() {
        nd0 creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        i32.d(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        return creationExtras;
    }
}
