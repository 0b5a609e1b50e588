/*
 * Maps an inflated dialog_select_login tree into DialogSelectLoginBinding. mapBindings fills a
 * 3-slot array with the root at 0 and ln_login_first and ln_login_second at 1 and 2. The root slot
 * is also passed as rootLayout, so the root view is reachable both as the binding's root and
 * through that field. No expressions are bound.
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
 * Binding of dialog_select_login: the sign-in choice included in the cloud account screen.
 */
public class DialogSelectLoginBindingImpl extends DialogSelectLoginBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ln_login_first, 1);
        VIEW_IDS.put(R.id.ln_login_second, 2);
    }

    public DialogSelectLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private DialogSelectLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to LinearLayout, so the root of this layout must be a LinearLayout
        // or inflation fails here.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[2]);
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
