/*
 * Data binding class for the sort dialog layout. The static table gives each child view id a slot
 * in the array that mapBindings fills. The constructor then passes those slots to
 * DialogSortBinding in its own argument order. The layout binds no variables, so the dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class DialogSortBindingImpl
extends DialogSortBinding {
    /**
     * Slot 0 is the root view and is not listed; the child views take slots 1 to 12.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starting at -1 sets every bit, so bindings count as pending until the first executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        viewIdToIndex = sparseIntArray = new SparseIntArray();
        sparseIntArray.put((int)R.id.iv_collapse, 1);
        ((SparseIntArray)sparseIntArray).put((int)R.id.ln_view_list, 2);
        ((SparseIntArray)sparseIntArray).put((int)R.id.iv_view_list, 3);
        ((SparseIntArray)sparseIntArray).put((int)R.id.ln_view_grid, 4);
        ((SparseIntArray)sparseIntArray).put((int)R.id.iv_view_grid, 5);
        ((SparseIntArray)sparseIntArray).put((int)R.id.rb_sort_name, 6);
        ((SparseIntArray)sparseIntArray).put((int)R.id.rb_sort_date, 7);
        ((SparseIntArray)sparseIntArray).put((int)R.id.rb_sort_size, 8);
        ((SparseIntArray)sparseIntArray).put((int)R.id.rb_sort_type, 9);
        ((SparseIntArray)sparseIntArray).put((int)R.id.rb_order_asc, 10);
        ((SparseIntArray)sparseIntArray).put((int)R.id.rb_order_desc, 11);
        ((SparseIntArray)sparseIntArray).put((int)R.id.tv_sort_apply, 12);
    }

    public DialogSortBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 is the root slot plus the twelve mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIdToIndex));
    }

    private DialogSortBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 5
        // (iv_view_grid) is the second argument.
        super(dataBindingComponent, view, (LinearLayout)bindings[0], (ImageView)bindings[5], (ImageView)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[2], (RadioButton)bindings[10], (RadioButton)bindings[11], (RadioButton)bindings[7], (RadioButton)bindings[6], (RadioButton)bindings[8], (RadioButton)bindings[9], (TextView)bindings[12]);
        // Slot 1 (iv_collapse) is not passed to the superclass constructor.
        ImageView imageView = (ImageView)bindings[1];
        this.contentSort.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flag.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Any nonzero flag, including the initial -1, counts as pending.
            int pending = (flags == 0L ? 0 : -1) == 0 ? 0 : 1;
            return pending != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
