package app.core;

import app.core.b92;
import app.core.lr4;
import app.core.xl1;

/**
 * Casts whatever the wrapped provider returns to lr4. A non-lr4 value throws ClassCastException.
 */
public final class OwnerCastProvider extends b92 implements xl1 {
    private final xl1 ownerProvider;

    public OwnerCastProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object g() {
        return (lr4) ownerProvider.g();
    }
}
