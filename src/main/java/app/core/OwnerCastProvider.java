package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner. A non-ViewModelStoreOwner value throws ClassCastException.
 */
public final class OwnerCastProvider extends Lambda implements Function0 {
    private final Function0 ownerProvider;

    public OwnerCastProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
