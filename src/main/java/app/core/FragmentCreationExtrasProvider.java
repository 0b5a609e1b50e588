/*
 * Despite the Fragment prefix, this resolves through requireActivity() exactly as
 * ActivityCreationExtrasProvider does, so each call returns the activity's default creation
 * extras, not the fragment's.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        // requireActivity() above throws IllegalStateException when the fragment is detached, and
        // this check throws if the extras come back null.
        Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        return creationExtras;
    }
}
