package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.b92;
import app.core.i32;
import app.core.lr4;
import app.core.sb2;
import app.core.xl1;

/**
 * Prefers the owner's default factory when the owner implements HasDefaultViewModelProviderFactory
 * and returns one. Otherwise it falls back to the fragment's own default factory. With
 * FragmentOwnerProvider as the source, both choices come from the same fragment.
 */
public final class OwnerFactoryProvider extends b92 implements xl1 {
    private final Fragment fragment;
    private final sb2 lazyOwner;

    public OwnerFactoryProvider(Fragment fragment, sb2 lazyVar) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyVar;
    }

    @Override
    public final Object g() {
        lr4 baseActivity = AnalyticsLogger.ownerOf(lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = null;

        if (baseActivity instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) baseActivity;
        }

        ViewModelProvider.Factory factory;

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }

        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        i32.d(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
