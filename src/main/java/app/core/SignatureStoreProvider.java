/*
 * Returns the ViewModelStore of the owner held in the lazy, after a non-null check. The signature
 * view model is therefore kept in that owner's store and lives as long as that store does.
 */
package app.core;


import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public final class SignatureStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = AnalyticsLogger.ownerOf(this.ownerLazy)
                .getViewModelStore();
        // A null store throws here instead of reaching the view model lazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

    public SignatureStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
