package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Uses the owner's default extras when it provides them. Otherwise, or when they are null,
        // `CreationExtras.Empty` is returned, so the result is never null.
        ViewModelStoreOwner owner = AnalyticsLogger.ownerOf(this.lazy);
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory hasDefaults;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaults = null;
        }
        if (hasDefaults != null) {
            extras = hasDefaults.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
