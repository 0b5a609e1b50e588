/*
 * Data-binding class for a layout whose FrameLayout root holds an image view and a text view. The
 * public constructor collects three views through mapBindings using the static id table, passes
 * the image and text views to the superclass, keeps the root and tags the view with this binding.
 * No variables are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class ItemEditNumberFormatBindingImpl extends ItemEditNumberFormatBinding {
    /**
     * Maps view ids to binding slots: the image at 1 and the text at 2, with slot 0 taken by the
     * root.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll() runs.
     */
    public long pendingFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIndexes.put(R.id.image_view, 1);
        viewIndexes.put(com.office.word.editer.document.pdf.reader.R.id.text_view, 2);
    }

    public ItemEditNumberFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two ids listed in viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }

    private ItemEditNumberFormatBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);

        FrameLayout rootFrame = (FrameLayout) bindings[0];
        // Clears the root's layout tag; the binding itself is then stored on view under
        // R.id.dataBinding so it can be found from the view.
        rootFrame.setTag(null);

        rootLayout = rootFrame;
        view.setTag(com.office.word.editer.document.pdf.reader.R.id.dataBinding, this);

        // Marks bindings pending and requests a rebind as soon as construction finishes.
        invalidateAll();
    }

    /**
     * Nothing to apply, so it only resets the flags, which makes hasPendingBindings return false.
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
