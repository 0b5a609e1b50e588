/*
 * Despite the Fragment prefix, this returns the host activity's default ViewModelProvider.Factory
 * through requireActivity(), the same result as ActivityFactoryProvider.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FragmentFactoryProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public FragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // This check throws if the factory is null, and requireActivity() above throws
        // IllegalStateException when the fragment is detached.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
