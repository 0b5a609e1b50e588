/*
 * Resolves the formulas tab's two views with mapBindings into a three-slot array: root at 0,
 * iconView at 1 and recyclerView at 2. It hands slots 1 and 2 to the base constructor, then clears
 * the root tag, registers this binding on the root under R.id.dataBinding and requests a rebind
 * that has nothing to execute.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_tab_formulas: the views its base binding holds.
 */
public final class LayoutReadTabFormulasBindingImpl extends LayoutReadTabFormulasBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public LayoutReadTabFormulasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private LayoutReadTabFormulasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // This tagging runs after the base constructor has set the fields, so a lookup through the
        // root finds a binding whose fields are already filled.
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
