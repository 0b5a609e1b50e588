package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding for the loading overlay. Slot 0 of the view array is the root, so id slots start at 1.
 */
public final class DialogLoadingCloudBindingImpl extends DialogLoadingCloudBinding {
    @Nullable
    public static final SparseIntArray idIndexMap;
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        // Indexes 1 to 4 must match the casts in the private constructor, within the 5 slots
        // requested.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tv_loading_title, 1);
        idIndexMap.put(R.id.pb_loading, 2);
        idIndexMap.put(R.id.tv_loading_file, 3);
        idIndexMap.put(R.id.iv_loading_close, 4);
    }

    public DialogLoadingCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idIndexMap));
    }

    // Takes the views mapped once from the layout so the base constructor can receive them.
    private DialogLoadingCloudBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view,
                (ImageView) os[4],
                (TextView) os[3],
                (TextView) os[1]);
        // -1 sets every flag bit; invalidateAll() then narrows it to 1 before the constructor returns.
        dirtyFlags = -1;
        ProgressBar progressBar = (ProgressBar) os[2];
        rootLayout = (FrameLayout) os[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind() runs only after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
