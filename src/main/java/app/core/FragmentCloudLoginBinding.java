/*
 * Abstract data-binding class for a cloud login layout, exposing a header binding, a content
 * binding and a RecyclerView that subclasses pass in.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCloudLoginBinding extends ViewDataBinding {
    @NonNull
    public final DialogSelectLoginBinding headerBinding;
    @NonNull
    public final LayoutToolbarBindingBase contentBinding;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCloudLoginBinding(Object obj, View view, DialogSelectLoginBinding headerBinding, LayoutToolbarBindingBase contentBinding, RecyclerView recyclerView) {
        // The 2 is the count of local observable fields this binding tracks, as ViewDataBinding's
        // constructor expects.
        super(obj, view, 2);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }
}
