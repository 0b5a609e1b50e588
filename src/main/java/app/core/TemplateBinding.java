package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the template screen (fragment_template): the header bar, the template list, the
 * banner slot under it and the text shown while the list is empty.
 */
public abstract class TemplateBinding extends ViewDataBinding {
    public final DialogSelectLoginBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView emptyView;

    public TemplateBinding(Object bindingComponent, View root, DialogSelectLoginBinding header, RecyclerView recyclerView,
            View dividerView, TextView emptyView) {
        super(bindingComponent, root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.emptyView = emptyView;
    }
}
