/*
 * Data-binding implementation for the exit dialog layout. It maps the layout's views into a
 * bindings array, hands them to the base class, and tracks a single dirty flag, since
 * executeBindings has nothing to bind.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class DialogExitAppBindingImpl extends DialogExitAppBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the array
        // has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exit_native, 1);
        sViewsWithIds.put(R.id.tv_yes, 2);
        sViewsWithIds.put(R.id.tv_no, 3);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1; executeBindings clears it
     * to 0. All access is synchronized on this.
     */
    public long pendingBindings = -1L;

    public DialogExitAppBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogExitAppBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Slot 3 is passed before slot 2, so the base class receives tv_no ahead of tv_yes.
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so the binding can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingBindings = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBindings != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingBindings = 1L;
        }
        requestRebind();
    }
}
