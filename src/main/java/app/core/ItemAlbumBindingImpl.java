/*
 * Concrete data binding for an album list row: one image view and two text views are found once by
 * id and passed to ItemAlbumBinding. It binds no variables, so a rebind only clears the dirty
 * flag. invalidateAll marks it dirty and asks the framework to rebind, which later calls
 * executeBindings.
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

public final class ItemAlbumBindingImpl extends ItemAlbumBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with every bit set, so a new binding counts as having pending bindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_album, 1);
        viewIds.put(R.id.tvAlbumName, 2);
        viewIds.put(R.id.tvAlbumPath, 3);
    }

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 4 is the size of the bindings array: the root plus the three mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    // Maps the layout's views once and hands them to the parent binding
    private ItemAlbumBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under dataBinding lets it be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views; clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value means a rebind is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
