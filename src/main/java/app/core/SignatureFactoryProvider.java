/*
 * Chooses the ViewModelProvider.Factory for the signature view model. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise falls back
 * to the fragment's own default factory.
 */
package app.core;


import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class SignatureFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AnalyticsLogger.ownerOf(this.ownerLazy);
        // The owner is read through the lazy on every invoke, so the choice follows whatever owner
        // the lazy has resolved.
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // This throws only when the fragment's fallback factory is also null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public SignatureFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
