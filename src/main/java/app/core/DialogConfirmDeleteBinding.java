/*
 * Binds dialog_confirm_delete without child fields: VIEW_IDS is empty, so mapBindings fills only
 * slot 0 with the root, and the binding's job is to tag that root and hand it out.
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
 * Binding of dialog_confirm_delete: the title, message and yes/no buttons, which the dialog finds by id.
 */
public class DialogConfirmDeleteBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public DialogConfirmDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is enough because only the root takes a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, VIEW_IDS));
    }

    private DialogConfirmDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The root carries this binding under R.id.dataBinding, so it can be recovered from the
        // view alone.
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
