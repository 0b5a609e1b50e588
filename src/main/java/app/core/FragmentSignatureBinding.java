package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the saved-signatures screen (fragment_signature): its top bar, the empty message and
 * the list of signatures.
 */
public abstract class FragmentSignatureBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSignatureBinding(Object bindingComponent, View root, LayoutToolbarBinding toolbar, LinearLayout emptyView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
