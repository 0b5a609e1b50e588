/*
 * Zero-argument function used as the creation-extras source of a lazy view model. The constructor
 * sets exactly one of its two fields, and invoke branches on which one is set.
 */
package app.core;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's default creation extras, so a view model scoped to the activity gets the
 * activity's arguments; made with a lazy owner instead, it supplies that owner's default extras.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
        this.lazy = null;
    }

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.fragment = null;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The lazy-owner path resolves the owner on every call and returns that owner's default
        // extras.
        if (this.lazy != null) {
            ViewModelStoreOwner owner = AnalyticsLogger.ownerOf(this.lazy);
            CreationExtras extras = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            }
            // An owner without a default factory, or one that returns null, yields empty extras
            // rather than null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        // Fails with a null-pointer error naming the expression if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
