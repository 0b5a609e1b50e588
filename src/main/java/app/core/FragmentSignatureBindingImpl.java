/*
 * Data binding for the signature fragment's layout. The static tables let mapBindings fill four
 * slots: the root at 0, the included toolbar at 1, ln_empty at 2 and rv_signature at 3. The layout
 * declares no variables, so dirtyFlags only records that a rebind is pending. Each lifecycle
 * method also forwards to the toolbar binding.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class FragmentSignatureBindingImpl extends FragmentSignatureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // The include sits under the root (index 0), and its binding, inflated from
        // layout_toolbar, goes into slot 1.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ln_empty, 2);
        viewsWithIds.put(R.id.rv_signature, 3);
    }

    public FragmentSignatureBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Maps the bindings once and hands the bound views to the superclass
    private FragmentSignatureBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LayoutToolbarBinding) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        // Starts with every flag set. The invalidateAll() call below replaces this with 2.
        this.dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = super.toolbar;
        // Registering the toolbar as a contained binding lets it share this binding's lifecycle
        // owner.
        setContainedBinding(viewDataBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this instance from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the toolbar's own bindings run.
            this.dirtyFlags = 0L;
        }
        super.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no pending changes of its own, the answer comes from the toolbar.
        return super.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.toolbar.invalidateAll();
        requestRebind();
    }
}
