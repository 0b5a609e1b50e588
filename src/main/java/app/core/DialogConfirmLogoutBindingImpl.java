/*
 * Maps the four logout views by id and hands them to DialogConfirmLogoutBinding's constructor in
 * icon, title, subtitle, action order, then tags the root with the binding. With no bound
 * expressions, its rebind does nothing.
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
 * Binding of dialog_confirm_logout: the views its base binding holds.
 */
public final class DialogConfirmLogoutBindingImpl extends DialogConfirmLogoutBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.subtitle, 3);
        VIEW_IDS.put(R.id.action, 4);
    }

    public DialogConfirmLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: the root at slot 0, then icon, title, subtitle and action at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private DialogConfirmLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow VIEW_IDS and the base constructor's parameter order;
        // swapping bindings[2] and bindings[3] would still compile but put the subtitle view in
        // title.
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                bindingComponent);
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
