package app.core;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The lazy owner is resolved on the first call, so the store is read only when the view
        // model is first requested.
        ViewModelStore store = AnalyticsLogger.ownerOf(this.lazy).getViewModelStore();
        return store;
    }
}
