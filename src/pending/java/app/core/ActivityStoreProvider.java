package app.core;

import androidx.fragment.app.Fragment;

import app.core.b92;
import app.core.i32;
import app.core.kr4;
import app.core.xl1;

/**
 * Supplies the host activity's ViewModelStore, so the models stored there are shared across its
 * fragments. Calling this while detached throws.
 */
public final class ActivityStoreProvider extends b92 implements xl1 {
    private final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object g() {
        kr4 viewModelStore = fragment.requireActivity().getViewModelStore();
        i32.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
