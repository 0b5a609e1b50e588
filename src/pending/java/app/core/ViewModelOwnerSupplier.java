package app.core;

import app.core.b92;
import app.core.lr4;
import app.core.xl1;

public final class ViewModelOwnerSupplier extends b92 implements xl1 {
    public final xl1 fragmentSupplier;

    public ViewModelOwnerSupplier(FragmentSupplier supplier) {
        super(0);
        this.fragmentSupplier = supplier;
    }

    /**
     * Casts the supplied fragment to lr4; this throws ClassCastException if it is not one.
     */
    @Override
    public final Object g() {
        return (lr4) fragmentSupplier.g();
    }
}
