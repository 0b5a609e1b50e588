/*
 * Binds the camera screen's layout to typed view fields, with no data variables. The static table
 * maps each view id to a slot in the array that mapBindings fills, with slot 0 as the root
 * LinearLayout. The private constructor casts those slots into the superclass fields. Pending
 * state lives in dirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.office.word.editer.document.pdf.reader.R;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentCameraBindingImpl extends FragmentCameraBinding {

    /**
     * Maps each id to a slot from 1 to 11 in the order below, so views[6] is btnGallery and
     * views[3] is cameraView.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivHome, 1);
        viewIds.put(R.id.iv_flash, 2);
        viewIds.put(R.id.cameraView, 3);
        viewIds.put(R.id.cameraSelectModeVp, 4);
        viewIds.put(R.id.frameLayout2, 5);
        viewIds.put(R.id.btnGallery, 6);
        viewIds.put(R.id.imageCapture, 7);
        viewIds.put(R.id.imageCaptureBorder, 8);
        viewIds.put(R.id.textImageCount, 9);
        viewIds.put(R.id.btnTakePicture, 10);
        viewIds.put(R.id.btnNext, 11);
    }

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        // Twelve slots: the root plus the 11 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, FragmentCameraBindingImpl.viewIds));
    }

    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {

        super(bindingComponent, view, (ImageView) views[6], (ImageView) views[11],
                (ImageView) views[10], (ViewPager2) views[4], (CameraView) views[3],
                (FrameLayout) views[5], (ImageView) views[7], (ImageView) views[8],
                (ImageView) views[2], (ImageView) views[1], (TextView) views[9]);
        ((LinearLayout) views[0]).setTag(null);
        // All bits set marks everything dirty until invalidateAll() resets it to 0x1 and requests a rebind
        // through requestRebind().
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        // Tagging the root with this binding lets data binding find the existing binding for this
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // No variables are bound, so executing bindings only clears the pending flags.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // Stays true after construction until the first executeBindings, because invalidateAll
            // leaves the flags at 0x1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
