/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, so the view model lives in that
 * owner's store.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    private final Lazy lazyOwner;

    public OwnerStoreProvider(Lazy lazyVar) {
        super(0);
        this.lazyOwner = lazyVar;
    }

    @Override
    public final Object invoke() {
        // Reading the owner runs the Lazy's initializer on first use; the check throws if the
        // store is null.
        ViewModelStore viewModelStore = AnalyticsLogger.ownerOf(lazyOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
