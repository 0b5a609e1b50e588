package app.core;

import app.core.b92;
import app.core.i32;
import app.core.kr4;
import app.core.sb2;
import app.core.xl1;

/**
 * Returns the store of the owner held in lazyOwner. With FragmentOwnerProvider as the source, that
 * is the fragment's own store.
 */
public final class OwnerStoreProvider extends b92 implements xl1 {
    private final sb2 lazyOwner;

    public OwnerStoreProvider(sb2 lazyVar) {
        super(0);
        this.lazyOwner = lazyVar;
    }

    @Override
    public final Object g() {
        kr4 viewModelStore = AnalyticsLogger.ownerOf(lazyOwner).getViewModelStore();
        i32.d(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
