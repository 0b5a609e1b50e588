/*
 * Binds one item_filter row: the ids ivFilterFrame, ivFilterPreview and tvFilterName go to slots 1
 * to 3 and become iconImage, overlayImage and nameText of the base class. A dirty-flag word
 * guarded by the instance lock tracks pending work: invalidateAll sets it to 1 and executeBindings
 * resets it to 0, while bind lets callers reuse a binding already attached to a view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/** Binds one cell of the scanner's filter strip (item_filter): frame, filtered preview, value. */
public final class ItemFilterBindingImpl extends ItemFilterBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 reads as pending until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivFilterFrame, 1);
        viewIds.put(R.id.ivFilterPreview, 2);
        viewIds.put(R.id.tvFilterName, 3);
    }

    public ItemFilterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private ItemFilterBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ImageView) views[1], (ImageView) views[2], (TextView) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The binding of an inflated item_filter view. */
    public static ItemFilterBindingImpl bind(@NonNull View view) {
        // getBinding reads the binding stored under R.id.dataBinding; a view with none yields
        // null, which fails the instanceof test, so a new binding maps the tree again and replaces
        // the tag.
        ViewDataBinding existing = androidx.databinding.DataBindingUtil.getBinding(view);
        return existing instanceof ItemFilterBindingImpl ? (ItemFilterBindingImpl) existing : new ItemFilterBindingImpl(null, view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
