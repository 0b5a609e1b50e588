/*
 * Data binding for a list item layout that binds no variables. The static table maps three child
 * view ids to binding slots 1 to 3, and the root LinearLayout fills slot 0. The constructor hands
 * the mapped views to the generated base class. The dirty flags only record whether a rebind is
 * pending, and executeBindings just clears them because there is nothing to bind.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class ItemEditLineStrokeBindingImpl extends ItemEditLineStrokeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix which array index the public constructor casts to each view
        // type.
        sViewsWithIds.put(R.id.ivChecked, 1);
        sViewsWithIds.put(R.id.lineView, 2);
        sViewsWithIds.put(R.id.text_line_size, 3);
    }

    /**
     * Starting at -1 marks every bit dirty until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemEditLineStrokeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The view tree is walked once into four slots, the root plus the three ids in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemEditLineStrokeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding lets the binding be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and written only under the instance lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
