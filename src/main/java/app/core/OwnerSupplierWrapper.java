/*
 * Has the same cast-and-forward role as OwnerSupplier, but its producer is a FragmentSupplier. The
 * fragment wraps it in the owner lazy used by the signature view model.
 */
package app.core;


import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class OwnerSupplierWrapper extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public OwnerSupplierWrapper(FragmentSupplier ownerProducer) {
        super(0);
        this.provider = ownerProducer;
    }
}
