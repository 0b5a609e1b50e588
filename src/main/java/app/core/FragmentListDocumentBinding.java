/*
 * Abstract view binding for a document list screen, holding non-null references to its container,
 * empty-state view, included toolbar binding, list and bottom bar.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListDocumentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View emptyView;
    @NonNull
    public final LayoutToolbarBinding includedToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout bottomBar;

    public FragmentListDocumentBinding(Object bindingComponent, View view, LinearLayout container, View emptyView, LayoutToolbarBinding toolbar, RecyclerView recyclerView, LinearLayout bottomBar) {

        // The 1 is ViewDataBinding's local field count.
        super(bindingComponent, view, 1);
        this.container = container;
        this.emptyView = emptyView;
        this.includedToolbar = toolbar;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
    }
}
