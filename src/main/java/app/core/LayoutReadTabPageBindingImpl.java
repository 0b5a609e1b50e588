/*
 * Data binding for a page-tools layout with a NestedScrollView root, a LinearLayout, a divider
 * view and six HorizontalEditCustomButton views, and no bound variables. indexMap places six
 * buttons and the divider in slots 2 to 8. The constructor passes them to the superclass and
 * clears the tags on the two containers. executeBindings only resets the dirty flags.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.office.word.editer.document.pdf.reader.R;

public final class LayoutReadTabPageBindingImpl extends LayoutReadTabPageBinding {
    @Nullable
    public static final SparseIntArray indexMap;

    static {
        // Slot 0 is the NestedScrollView and slot 1 the LinearLayout. They have no entries here,
        // and the divider and six buttons fill slots 2 to 8.
        indexMap = new SparseIntArray();
        indexMap.put(R.id.layoutDividerPpt, 2);
        indexMap.put(R.id.btnDuplicatePage, 3);
        indexMap.put(R.id.btnDeletePage, 4);
        indexMap.put(R.id.btnFirstPage, 5);
        indexMap.put(R.id.btnLastPage, 6);
        indexMap.put(R.id.btnReflow, 7);
        indexMap.put(R.id.btnGoToPage, 8);
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings() reports pending changes before the first binding.
     */
    public long dirtyFlags = -1L;

    public LayoutReadTabPageBindingImpl(@Nullable DataBindingComponent base, @NonNull View root) {
        // Nine slots: 0 and 1 for the two containers, and 2 to 8 for the views in indexMap.
        this(base, root, ViewDataBinding.mapBindings(base, root, 9, null, indexMap));
    }

    private LayoutReadTabPageBindingImpl(DataBindingComponent base, View root, Object[] objects) {
        // The buttons are passed in their own order, not slot order. For example, btnDeletePage
        // from slot 4 comes first and the divider from slot 2 comes last.
        super(base, root, (HorizontalEditCustomButton)objects[4], (HorizontalEditCustomButton)objects[3], (HorizontalEditCustomButton)objects[5], (HorizontalEditCustomButton)objects[8], (HorizontalEditCustomButton)objects[6], (HorizontalEditCustomButton)objects[7], (View)objects[2]);
        ((NestedScrollView) objects[0])
                .setTag((Object) null);
        ((LinearLayout) objects[1])
                .setTag((Object) null);
        // Lets this binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind before the constructor returns.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions, so clearing the flags is the whole binding
            // step.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set, which is from construction until the first
            // executeBindings().
            if(this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Marks bit 1 as dirty before requestRebind() is called, outside the lock.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
