package app.core;

import androidx.fragment.app.Fragment;

import app.core.b92;
import app.core.i32;
import app.core.nd0;
import app.core.xl1;

/**
 * Supplies the host activity's default creation extras. requireActivity() throws if the fragment
 * is not attached.
 */
public final class ActivityCreationExtrasProvider extends b92 implements xl1 {
    private final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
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
