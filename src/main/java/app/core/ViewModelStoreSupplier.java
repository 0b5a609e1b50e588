package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }

    /**
     * Returns the view model store of the owner held by ownerLazy, so the model's lifetime follows
     * that owner.
     */
    @Override
    public final Object invoke() {
        ViewModelStore store = AnalyticsLogger.ownerOf(ownerLazy).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
