/*
 * Binds item_edit_number_format_parent by finding its button and passing it to the base class as
 * actionButton. The id table gives R.id.button slot 1, mapBindings fills a two-slot array with the
 * root in slot 0, and the private constructor casts slot 1, clears the root's layout tag,
 * registers itself on the root and requests a rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of item_edit_number_format_parent: the views its base binding holds.
 */
public final class ItemEditNumberFormatParentBindingImpl extends ItemEditNumberFormatParentBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.button, 1);
    }

    public ItemEditNumberFormatParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ItemEditNumberFormatParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with id button is not a
        // HorizontalEditCustomButton.
        super(bindingComponent, root, (HorizontalEditCustomButton) bindings[1]);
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
