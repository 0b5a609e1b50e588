package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Returns the fragment it was built with; the view model owner (of ImageViewModel, of
 * SignatureViewModel) is taken from it.
 */
public final class FragmentSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment1) {
        super(0);
        this.fragment = fragment1;
    }

    public final Object g() {
        return fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
