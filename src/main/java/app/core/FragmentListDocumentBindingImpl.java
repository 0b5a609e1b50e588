/*
 * Binds the document-list layout, which includes layout_toolbar. mapBindings binds the include
 * into slot 1 as a LayoutToolbarBinding and finds the other views by id in slots 2 to 5. Having no
 * state of its own, it forwards each binding call to the toolbar's binding, so pending work,
 * invalidation and execution all reflect the toolbar.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_list_document: the included toolbar at 1, the list, its empty view and the bottom bar.
 */
public final class FragmentListDocumentBindingImpl extends FragmentListDocumentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Layout index 0 is the root, whose include of layout_toolbar fills slot 1 with that
        // layout's binding.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS.put(R.id.lnListContainer, 2);
        VIEW_IDS.put(R.id.emptyView, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
        VIEW_IDS.put(R.id.lnBottomBar, 5);
    }

    public FragmentListDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the toolbar include and four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentListDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to LinearLayout for the emptyView parameter, so the layout's emptyView
        // must be a LinearLayout or construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LayoutToolbarBinding) bindings[1], (RecyclerView) bindings[4], (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        includedToolbar.executePendingBindings();
    }
}
