/*
 * Builds the text alignment popup binding. ViewDataBinding.mapBindings fills a 5-slot array from
 * the root using VIEW_IDS. The private constructor then casts slots 1 to 4 in the order center,
 * full, left, right, which is the base constructor's parameter order. It tags the root with itself
 * and requests a rebind, but executeBindings is empty and no work is ever pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_short_align: the views its base binding holds.
 */
public final class LayoutReadShortAlignBindingImpl extends LayoutReadShortAlignBinding {
    /**
     * Slots follow the base constructor's alphabetical parameter order, so btnShortAlignLeft is
     * slot 3, not slot 1. Reordering these entries without reordering the casts would store the
     * wrong button in each field.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnShortAlignCenter, 1);
        VIEW_IDS.put(R.id.btnShortAlignFull, 2);
        VIEW_IDS.put(R.id.btnShortAlignLeft, 3);
        VIEW_IDS.put(R.id.btnShortAlignRight, 4);
    }

    public LayoutReadShortAlignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private LayoutReadShortAlignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4]);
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
