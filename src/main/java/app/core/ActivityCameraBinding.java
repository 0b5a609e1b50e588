/*
 * Keeps the data-binding bookkeeping for a layout with no bound views or variables. dirtyFlags
 * only records whether a rebind is pending: invalidateAll sets it and schedules the rebind, and
 * executeBindings clears it.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of activity_camera, CameraActivity's fragment container; it binds no view of its own.
 */
public final class ActivityCameraBinding extends ViewDataBinding {
    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public ActivityCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the pending state.
            dirtyFlags = 0L;
        }
    }
}
