/*
 * Data-binding implementation for the toolbar layout, which has no bound variables. A static table
 * assigns each toolbar view id a slot in the array that ViewDataBinding.mapBindings fills, and the
 * constructor hands those views to the superclass. The dirty-flag field drives the rebind cycle:
 * invalidateAll marks it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it, since there are no expressions to evaluate.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Maps view ids to slots 1 to 7 of an 8-slot array; slot 0 is left for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending; guarded by synchronizing on this.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ln_toolbar_search, 1);
        sparseIntArray.put(R.id.iv_toolbar_search_back, 2);
        sparseIntArray.put(R.id.ed_toolbar_search, 3);
        sparseIntArray.put(R.id.iv_toolbar_clear, 4);
        sparseIntArray.put(R.id.iv_toolbar_back, 5);
        sparseIntArray.put(R.id.tv_toolbar_title, 6);
        sparseIntArray.put(R.id.iv_toolbar_action, 7);
    }

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The views must be found before the superclass constructor runs, so mapBindings is
        // evaluated in this delegating call and its array passed on.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass
    private LayoutToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (EditText) bindings[3], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups from the view return this instance
        // instead of binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, executing bindings only consists of marking it
            // clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requestRebind so hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
