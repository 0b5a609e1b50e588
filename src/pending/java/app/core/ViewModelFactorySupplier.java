package app.core;

import androidx.fragment.app.Fragment;

import app.core.b92;
import app.core.i32;
import app.core.lr4;
import app.core.sb2;
import app.core.xl1;

public final class ViewModelFactorySupplier extends b92 implements xl1 {
    public final Fragment fragment;
    public final sb2 ownerLazy;

    /**
     * Prefers the owner's default factory. If the owner is not an androidx.lifecycle.c, or its
     * factory is null, it uses the fragment's own default factory, so a factory is always
     * returned.
     */
    @Override
    public final Object g() {
        lr4 owner = AnalyticsLogger.ownerOf(ownerLazy);
        androidx.lifecycle.c defaultsOwner;
        if (owner instanceof androidx.lifecycle.c) {
            defaultsOwner = (androidx.lifecycle.c) owner;
        } else {
            defaultsOwner = null;
        }
        androidx.lifecycle.s.b factory;
        if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        i32.d(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactorySupplier(Fragment fragment, sb2 lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }
}
