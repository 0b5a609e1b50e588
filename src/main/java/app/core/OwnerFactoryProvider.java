/*
 * Picks the ViewModelProvider.Factory for a view model whose owner comes from a shared Lazy. The
 * owner's own default factory is preferred; when the owner does not implement
 * HasDefaultViewModelProviderFactory, or returns null, the wrapped fragment's default factory is
 * used instead.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy lazyOwner;

    public OwnerFactoryProvider(Fragment fragment, Lazy lazyVar) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyVar;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner baseActivity = AnalyticsLogger.ownerOf(lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = null;

        // Any other kind of owner leaves factoryOwner null, which sends control to the fragment
        // fallback below.
        if (baseActivity instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) baseActivity;
        }

        ViewModelProvider.Factory factory;

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }

        // The fallback also covers an owner that implements the interface but returns null.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // This throws only when the fragment's own default factory is null too.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
