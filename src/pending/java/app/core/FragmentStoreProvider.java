package app.core;

import androidx.fragment.app.Fragment;

import app.core.b92;
import app.core.i32;
import app.core.kr4;
import app.core.xl1;

/**
 * Reads the activity's store, not the fragment's, so models resolved through it are
 * activity-scoped. The fragment must be attached.
 */
public final class FragmentStoreProvider extends b92 implements xl1 {
    private final Fragment fragment;

    public FragmentStoreProvider(Fragment fragment) {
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
