/*
 * Supplies CreationExtras for the signature view model in the same way ExtrasProvider does for the
 * other one. It reads the owner from its lazy, uses the owner's default extras when the owner
 * offers a default factory, and otherwise returns CreationExtras.Empty, so the result is never
 * null.
 */
package app.core;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class SignatureExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner2;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AnalyticsLogger.ownerOf(this.owner2);
        HasDefaultViewModelProviderFactory owner3 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner
                : null;
        // Null extras from an owner that does have a default factory also end in Empty.
        CreationExtras defaultExtras = owner3 != null
                ? owner3.getDefaultViewModelCreationExtras() : null;
        return defaultExtras == null
                ? CreationExtras.Empty.INSTANCE : defaultExtras;
    }

    public SignatureExtrasProvider(Lazy owner2) {
        super(0);
        this.owner2 = owner2;
    }
}
