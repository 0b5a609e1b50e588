/*
 * Data binding for a template list item, again with no bound variables. Three child views (preview
 * image, name text, download-state image) are mapped to slots 1 to 3, and the root FrameLayout
 * fills slot 0 and is kept in rootView. The views are passed to the base class in its own
 * parameter order, not slot order. Dirty flags only track whether a rebind is pending, and
 * executeBindings clears them.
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

public final class ItemTemplateBindingImpl extends ItemTemplateBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * All bits are dirty from the start, so a new binding reports pending work until its first
     * execute.
     */
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final FrameLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_template_preview, 1);
        sViewsWithIds.put(R.id.tv_template_name, 2);
        sViewsWithIds.put(R.id.iv_download_state, 3);
    }
    
    public ItemTemplateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The four-element array holds the root at index 0 and the ids from sViewsWithIds at 1 to
        // 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemTemplateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        
        // The base constructor takes the download-state image (slot 3) first, then the preview
        // (slot 1), then the name text (slot 2); reordering these casts would swap the views.
        super(dataBindingComponent, view, 
            
            (ImageView) bindings[3]
            
            , (ImageView) bindings[1]
            
            
            , (TextView) bindings[2]
        );
        rootView = (FrameLayout) bindings[0];
        // Clearing the layout tag on the root keeps it from holding stale tag data once bound.
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Flags the binding dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
