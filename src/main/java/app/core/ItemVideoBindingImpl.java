/*
 * Data-binding class for a video item whose LinearLayout root holds a thumbnail and a title view.
 * The constructor maps three views through the static id table, hands the thumbnail and title to
 * the superclass and stores this binding on the view; the root is not kept. With no bound
 * variables, executeBindings only clears the pending flag.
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

public final class ItemVideoBindingImpl extends ItemVideoBinding {
    /**
     * Slot 1 is the thumbnail and slot 2 the title; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll() runs.
     */
    public long pendingFlags = -1;

    static {
        viewIndexes.put(R.id.iv_thumb, 1);
        viewIndexes.put(R.id.tv_title, 2);
    }

    public ItemVideoBindingImpl(@Nullable DataBindingComponent marker, @NonNull View view) {
        // Three slots cover the root and the two ids in viewIndexes.
        this(marker, view, ViewDataBinding.mapBindings(marker, view, 3, null, viewIndexes));
    }

    private ItemVideoBindingImpl(DataBindingComponent marker, View view, Object[] bindings) {
        super(marker, view, (ImageView) bindings[1], (TextView) bindings[2]);

        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before this binding is attached to the view under
        // R.id.dataBinding.
        rootLayout.setTag(null);

        View dataBindingView = view;
        dataBindingView.setTag(R.id.dataBinding, this);

        // Starts with bindings pending and a rebind requested.
        invalidateAll();
    }

    /**
     * Has nothing to bind, so it only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.pendingFlags;
            return flags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One pending bit is set; hasPendingBindings() stays true until executeBindings() clears it.
            this.pendingFlags = 1;
        }
        requestRebind();
    }
}
