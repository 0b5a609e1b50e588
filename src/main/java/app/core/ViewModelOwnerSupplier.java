package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    public ViewModelOwnerSupplier(FragmentSupplier supplier) {
        super(0);
        this.fragmentSupplier = supplier;
    }

    /**
     * Casts the supplied fragment to ViewModelStoreOwner; this throws ClassCastException if it is not one.
     */
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentSupplier.invoke();
    }
}
