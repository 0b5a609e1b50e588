package app.core;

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
     * Uses the owner's default creation extras when it is an androidx.lifecycle.c. If it is not
     * one, or the extras are null, it falls back to CreationExtras.Empty.INSTANCE, so the result is never null.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AnalyticsLogger.ownerOf(this.ownerLazy);
        CreationExtras extras = null;
        androidx.lifecycle.c defaultsOwner;
        if (owner instanceof androidx.lifecycle.c) {
            defaultsOwner = (androidx.lifecycle.c) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
