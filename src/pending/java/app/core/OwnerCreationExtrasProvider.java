package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.b92;
import app.core.lr4;
import app.core.nd0;
import app.core.sb2;
import app.core.xl1;

/**
 * Uses the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory. When it does not, or it returns null, this falls back to
 * nd0.a.a, so the result is never null.
 */
public final class OwnerCreationExtrasProvider extends b92 implements xl1 {
    private final sb2 lazyOwner;

    public OwnerCreationExtrasProvider(sb2 lazyVar) {
        super(0);
        this.lazyOwner = lazyVar;
    }

    @Override
    public final Object g() {
        lr4 owner = AnalyticsLogger.ownerOf(lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        nd0 creationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return creationExtras == null ? nd0.a.a : creationExtras;
    }
}
