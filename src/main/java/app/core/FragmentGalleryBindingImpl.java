/*
 * Data-binding class for a gallery layout. A static table maps view ids to slots in a ten-entry
 * bindings array. The constructor fills that array once, passes the typed views to the superclass
 * and tags the root with this binding. No variables are bound, so the dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings simply clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bannerGallery, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ivGalleryExpand, 4);
        sViewsWithIds.put(R.id.tvGalleryName, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.ivCover, 8);
        sViewsWithIds.put(R.id.rvListAlbum, 9);
    }

    public FragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the array size, covering indices 0 to 9 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches sViewsWithIds; for example rv_image is put at 6 and is cast to
        // RecyclerView from bindings[6].
        super(bindingComponent, root, (View) bindings[2], (ImageView) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[5]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        linearLayout2.setTag(null);
        // Lets later lookups on the root view find this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locked on this so the flag reset cannot interleave with invalidateAll or
        // hasPendingBindings on another thread.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marked dirty before requestRebind() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
