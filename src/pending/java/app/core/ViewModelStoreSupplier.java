package app.core;

import app.core.b92;
import app.core.i32;
import app.core.kr4;
import app.core.sb2;
import app.core.xl1;

public final class ViewModelStoreSupplier extends b92 implements xl1 {

    public final sb2 ownerLazy;

    public ViewModelStoreSupplier(sb2 lazy) {
        super(0);
        ownerLazy = lazy;
    }

    /**
     * Returns the view model store of the owner held by ownerLazy, so the model's lifetime follows
     * that owner.
     */
    @Override
    public final Object g() {
        kr4 store = AnalyticsLogger.ownerOf(ownerLazy).getViewModelStore();
        i32.d(store, "owner.viewModelStore");
        return store;
    }
}
