package app.core;

import app.core.b92;
import app.core.lr4;
import app.core.nd0;
import app.core.sb2;
import app.core.xl1;

public final class CreationExtrasSupplier extends b92 implements xl1 {
    public final sb2 ownerLazy;

    public CreationExtrasSupplier(sb2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    /**
     * Uses the owner's default creation extras when it is an androidx.lifecycle.c. If it is not
     * one, or the extras are null, it falls back to nd0.a.a, so the result is never null.
     */
    @Override
    public final Object g() {
        lr4 owner = AnalyticsLogger.ownerOf(this.ownerLazy);
        nd0 extras = null;
        androidx.lifecycle.c defaultsOwner;
        if (owner instanceof androidx.lifecycle.c) {
            defaultsOwner = (androidx.lifecycle.c) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? nd0.a.a : extras;
    }
}
