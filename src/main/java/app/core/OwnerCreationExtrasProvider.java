package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Uses the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory. When it does not, or it returns null, this falls back to
 * CreationExtras.Empty.INSTANCE, so the result is never null.
 */
public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    private final Lazy lazyOwner;

    public OwnerCreationExtrasProvider(Lazy lazyVar) {
        super(0);
        this.lazyOwner = lazyVar;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AnalyticsLogger.ownerOf(lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras creationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
