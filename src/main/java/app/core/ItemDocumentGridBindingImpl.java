package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding for a document grid cell. Slots 1 to 5 of the bindings array hold the mapped views and
 * slot 0 holds the root layout.
 */
public final class ItemDocumentGridBindingImpl extends ItemDocumentGridBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_grid_preview, 1);
        viewIds.put(R.id.iv_grid_favourite, 2);
        viewIds.put(R.id.iv_grid_doc_icon, 3);
        viewIds.put(R.id.tv_grid_doc_name, 4);
        viewIds.put(R.id.iv_grid_option, 5);
    }

    public ItemDocumentGridBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array size of 6 covers the root in slot 0 plus the five ids mapped below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    // The mapped views are collected before the super constructor can be called.
    private ItemDocumentGridBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // These indices must match the viewIds table: 3 is the doc icon, 2 favourite, 5 option, 1
        // preview and 4 the name.
        super(component, root, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() marks the binding dirty again.
            this.dirtyFlags = 0L;
        }
    }
}
