/*
 * Looks up the title, back icon and recycler view of layout_red_custom_rcv through the same kind
 * of indexed id map. It hands them to FontPickerBinding's constructor instead of keeping its own
 * fields. With no variables, nothing is ever pending and executeBindings stays empty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_red_custom_rcv: the views its base binding holds.
 */
public class LayoutRedCustomRcvBinding extends FontPickerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.titleView, 1);
        VIEW_IDS.put(R.id.btnCustomBack, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
    }

    public LayoutRedCustomRcvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at index 0 plus the indices 1 to 3 in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LayoutRedCustomRcvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Lets code that holds only the root view get back to this binding.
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
