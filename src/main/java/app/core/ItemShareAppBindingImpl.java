/*
 * Binds an item_share_app row: R.id.imageView fills slot 1 and R.id.textView slot 2 of a
 * three-slot array, and the private constructor passes them up as imageView and textView. It then
 * clears the root's layout tag, stores this binding on the root under R.id.dataBinding and calls
 * invalidateAll, whose rebind has nothing to apply.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of item_share_app: one app a file can be shared to: its icon and name.
 */
public final class ItemShareAppBindingImpl extends ItemShareAppBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageView, 1);
        VIEW_IDS.put(R.id.textView, 2);
    }

    public ItemShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ItemShareAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding on the root returns this object through this tag.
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
