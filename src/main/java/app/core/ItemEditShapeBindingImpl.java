/*
 * Binds item_edit_shape by mapping R.id.imageView to slot 1 of a two-slot array and passing that
 * view up as imageView. The root, in slot 0, has its layout tag cleared and receives this binding
 * under R.id.dataBinding, then invalidateAll requests a rebind that applies nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of item_edit_shape: the views its base binding holds.
 */
public final class ItemEditShapeBindingImpl extends ItemEditShapeBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageView, 1);
    }

    public ItemEditShapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and imageView at index 1, the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ItemEditShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
