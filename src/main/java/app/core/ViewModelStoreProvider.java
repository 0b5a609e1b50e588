package app.core;


import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's view model store, so view models made with it outlive this fragment and
 * are shared; made with a lazy owner instead, it supplies that owner's store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
        this.lazy = null;
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.fragment = null;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        if (this.lazy != null) {
            // The lazy owner is resolved on the first call, so the store is read only when the view
            // model is first requested.
            return AnalyticsLogger.ownerOf(this.lazy).getViewModelStore();
        }
        // requireActivity() throws if the fragment is not attached.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
