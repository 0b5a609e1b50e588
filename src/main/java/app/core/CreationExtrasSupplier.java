package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    /**
     * Uses the owner's default creation extras when it is an HasDefaultViewModelProviderFactory. If it is not
     * one, or the extras are null, it falls back to CreationExtras.Empty.INSTANCE, so the result is never null.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AnalyticsLogger.ownerOf(this.ownerLazy);
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
