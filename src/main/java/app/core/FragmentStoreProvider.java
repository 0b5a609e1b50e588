/*
 * Despite the Fragment prefix, this returns the host activity's ViewModelStore through
 * requireActivity(), not the fragment's own store.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

public final class FragmentStoreProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        // requireActivity() throws IllegalStateException while the fragment is detached, and this
        // check throws on a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
