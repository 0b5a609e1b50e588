/*
 * Binds a dialog layout that has no data expressions. It maps twelve view IDs to binding slots and
 * tags the root with this binding, and its only other state is whether a rebind is pending.
 * executeBindings clears dirtyFlags without touching any view, hasPendingBindings reads it, and
 * invalidateAll sets it and schedules a rebind. All three lock on the instance so the flag is read
 * and written consistently across threads.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.office.word.editer.document.pdf.reader.R;

public final class DialogOnetimeFullBindingImpl extends DialogOnetimeFullBinding {

    /**
     * Shared by every instance and filled once in the static block, before any constructor can
     * pass it to mapBindings.
     */
    @Nullable
    public static final SparseIntArray idMap =
            new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending changes until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Each value is the view's slot in the bindings array; slots run from 1 to 12 because slot
        // 0 holds the root LinearLayout.
        idMap.put(R.id.iv_onetime_full_close, 1);
        idMap.put(R.id.iv_onetime_full_monthly, 2);
        idMap.put(R.id.tv_month_price, 3);
        idMap.put(R.id.tv_month_currency, 4);
        idMap.put(R.id.iv_onetime_full_discount, 5);
        idMap.put(R.id.tv_discount_deprecate_price, 6);
        idMap.put(R.id.tv_discount_price, 7);
        idMap.put(R.id.tv_discount_currency, 8);
        idMap.put(R.id.iv_onetime_full_yearly, 9);
        idMap.put(R.id.tv_year_price, 10);
        idMap.put(R.id.tv_year_currency, 11);
        idMap.put(R.id.tv_trial_onetime, 12);
    }

    public DialogOnetimeFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve slots listed in idMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idMap));
    }

    // The views are mapped before the superclass constructor runs.
    private DialogOnetimeFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() sets dirtyFlags to 1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole effect of a binding
            // pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already returns
        // true until the requested executeBindings clears it.
        requestRebind();
    }
}
