/*
 * Data binding for a layout that has a root ConstraintLayout and six ImageView buttons, and no
 * bound variables. indexMap gives each button id a slot. The constructor maps the view tree into
 * seven slots and passes them to the superclass. executeBindings only clears the dirty flags,
 * because there is nothing to bind.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class LayoutReadShortPdfBindingImpl extends LayoutReadShortPdfBinding {
    @Nullable
    public static final SparseIntArray indexMap;

    static {
        // Maps each view id to its slot in the mapBindings array. Slot 0 is the root, which is
        // taken from the array and not from this map.
        indexMap = new SparseIntArray();
        indexMap.put(R.id.btnShortDraw, 1);
        indexMap.put(R.id.btnShortRemove, 2);
        indexMap.put(R.id.btnShortHighlight, 3);
        indexMap.put(R.id.btnShortESign, 4);
        indexMap.put(R.id.btnShortNote, 5);
        indexMap.put(R.id.btnShortAuthor, 6);
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings() reports pending changes before the first binding.
     */
    public long dirtyFlags = -1L;

    public LayoutReadShortPdfBindingImpl(@Nullable DataBindingComponent base, @NonNull View root) {
        // Seven slots: the root at 0 plus the six buttons at 1 to 6.
        this(base, root, ViewDataBinding.mapBindings(base, root, 7, null, indexMap));
    }

    private LayoutReadShortPdfBindingImpl(DataBindingComponent base, View root, Object[] objects) {
        // The superclass takes the views in a different order from the slots. For example,
        // objects[6], which is btnShortAuthor, is passed second, right after the root.
        super(base, root, (ConstraintLayout) objects[0], (ImageView) objects[6], (ImageView) objects[1], (ImageView) objects[4], (ImageView) objects[3], (ImageView) objects[5], (ImageView) objects[2]);
        this.rootLayout
            .setTag((Object) null);
        // Tags the root so this binding can be found again from the view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks for a rebind, so hasPendingBindings() stays true until
        // executeBindings() runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears every dirty bit. After this, hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll().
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
        synchronized(this) {
            // Marks bit 1 as dirty before requestRebind() is called, outside the lock.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
