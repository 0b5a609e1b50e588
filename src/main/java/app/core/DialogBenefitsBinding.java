/*
 * Wraps the inflated dialog_benefits root and finds its one id-mapped view, tvOk, through
 * mapBindings; the layout has no bound expressions, so the rebind cycle does no work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_benefits: the list of what premium brings and the button that closes it.
 */
public class DialogBenefitsBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvOk, 1);
    }

    @NonNull
    public final TextView tvOk;

    public DialogBenefitsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root at slot 0 and tvOk at slot 1; a higher slot in VIEW_IDS
        // would need a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private DialogBenefitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvOk = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Lets the binding be fetched later from the root view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to apply.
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
