package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Data binding for the find bar. Each view id maps to an index in the array that ViewDataBinding.mapBindings
 * fills.
 */
public final class LayoutReadTabFindBindingImpl extends LayoutReadTabFindBinding {
    
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so the binding counts as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnClose, 1);
        viewIds.put(R.id.searchFrame, 2);
        viewIds.put(R.id.edtInput, 3);
        viewIds.put(R.id.btnClear, 4);
        viewIds.put(R.id.btnFindPrev, 5);
        viewIds.put(R.id.btnFindNext, 6);
    }
    
    public LayoutReadTabFindBindingImpl(@Nullable final DataBindingComponent marker8, @NonNull final View view) {
        // Seven slots: index 0 is the root ConstraintLayout and 1 to 6 are the ids mapped in
        // viewIds.
        this(marker8, view, ViewDataBinding.mapBindings(marker8, view, 7, null, LayoutReadTabFindBindingImpl.viewIds));
    }

    private LayoutReadTabFindBindingImpl(final DataBindingComponent marker8, final View view, final Object[] views) {
        super(marker8, view, (ImageView)views[4], (ImageView)views[1], (LinearLayout)views[6], (LinearLayout)views[5], (EditText)views[3]);
        ((ConstraintLayout)views[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as a pending change.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag inside the lock and calls requestRebind() outside it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
