/*
 * Binds a scanner preview item. The constructor maps the root's tagged views into two slots and
 * passes the preview image to the parent binding. The root linear layout only has its tag cleared;
 * the root view is then tagged with this binding. One dirty bit tracks rebinding: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class ItemScannerPreviewBindingImpl extends ItemScannerPreviewBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The preview image goes in slot 1, and slot 0 holds the root layout.
        VIEW_IDS.put(R.id.iv_item_preview, 1);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ItemScannerPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root at index 0 plus the preview image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, VIEW_IDS));
    }

    private ItemScannerPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
}
