package app.core;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
/**
 * Resolves the lazy owner on every call and returns that owner's view model store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return AnalyticsLogger.ownerOf(this.lazy).getViewModelStore();
    }
}
