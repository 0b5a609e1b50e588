/*
 * Binds a layout's views to fields. The static table maps view ids to slots 2–13, and mapBindings
 * fills a 14-entry array from the view tree. The private constructor then casts each slot and
 * passes it to the FragmentStorageBinding superclass. No expressions are bound, so executeBindings
 * only clears the dirty flag. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports whether the flag is set.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class FragmentStorageBindingImpl extends FragmentStorageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which is non-zero, so bindings count as pending until the first
     * executeBindings. All reads and writes hold this object's monitor.
     */
    public long mDirtyFlags = -1L;

    // Views
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Slots 0 and 1 are absent from this table. The constructor reads slot 0 as the root
        // FrameLayout and slot 1 as a LinearLayout.
        sViewsWithIds.put(R.id.storage_banner, 2);
        sViewsWithIds.put(R.id.ln_root, 3);
        sViewsWithIds.put(R.id.hsv_path, 4);
        sViewsWithIds.put(R.id.ln_path, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.rv_storage, 7);
        sViewsWithIds.put(R.id.rv_cloud, 8);
        sViewsWithIds.put(R.id.ln_login, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.ln_pms_storage, 11);
        sViewsWithIds.put(R.id.tv_grant_pms, 12);
        sViewsWithIds.put(R.id.ln_loading, 13);
    }

    public FragmentStorageBindingImpl(@Nullable final DataBindingComponent root, @NonNull final View view) {
        // 14 slots, indexes 0 through 13, covering the highest index in sViewsWithIds.
        this(root, view, ViewDataBinding.mapBindings(root, view, 14, null, sViewsWithIds));
    }

    private FragmentStorageBindingImpl(final DataBindingComponent root, final View view, final Object[] objectsArray) {
        // The slot order must match the superclass constructor's parameter order. If a view type
        // in the layout changes, the matching cast throws ClassCastException.
        super(root, view, ((HorizontalScrollView) objectsArray[4]), ((LinearLayout) objectsArray[9]), ((LinearLayout) objectsArray[5]), ((LinearLayout) objectsArray[11]), ((LinearLayout) objectsArray[3]), ((RecyclerView) objectsArray[8]), ((RecyclerView) objectsArray[7]), ((View) objectsArray[2]), ((LinearLayout) objectsArray[6]), ((TextView) objectsArray[12]));
        this.rootLayout = (FrameLayout) objectsArray[0];
        // Slot 13 is assigned here rather than passed to the superclass.
        this.loadingLayout = (LinearLayout) objectsArray[13];
        // The root's existing tag and slot 1's tag are cleared. The root is then tagged with this
        // binding under R.id.dataBinding.
        view.setTag((Object) null);
        ((LinearLayout) objectsArray[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate. Resetting the flag to 0 is what makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag value set in this class.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
