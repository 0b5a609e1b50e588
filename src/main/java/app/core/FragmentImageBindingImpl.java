/*
 * Builds the crop-layout binding. mapBindings walks the inflated tree once, putting the root in
 * slot 0 and each id in viewIds in its numbered slot. The constructor then casts those slots into
 * the base fields. With no variables to bind, the dirty flag is the only state: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.office.word.editer.document.pdf.reader.R;

/** Binds one page of the image editor (fragment_image): the crop view, its container, the add tile. */
public final class FragmentImageBindingImpl extends FragmentImageBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll sets it to 1 right
     * away, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cropContainer, 1);
        viewIds.put(R.id.cropImageView, 2);
        viewIds.put(R.id.addNewContainer, 3);
    }

    public FragmentImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is the slot count: the root at 0 and ids at 1 to 3. It must exceed the largest number
        // in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private FragmentImageBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (CropImageView) views[2], (FrameLayout) views[1], (FrameLayout) views[3]);
        ((FrameLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        requestRebind();
    }
}
