/*
 * Data-binding class for a horizontal template list item. It maps the inflated view tree into a
 * root FrameLayout, and it hands a preview image, a name text and a download-state image to the
 * base class. No variables are bound, so the dirty-flag methods only track whether a rebind was
 * requested.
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

public final class ItemTemplateHorizontalBinding extends TemplateItemBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Each id gets a slot in the four-element array from mapBindings; slot 0 holds the root
        // view.
        viewIdMap.put(R.id.iv_template_preview, 1);
        viewIdMap.put(R.id.tv_template_name, 2);
        viewIdMap.put(R.id.iv_download_state, 3);
    }

    public ItemTemplateHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ItemTemplateHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The slots go to the base constructor in the order download state, preview, name.
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
