/*
 * Finds the title, progress bar and close icon of dialog_downloading_cloud by id and hands them to
 * DialogDownloadingCloudBinding, which keeps them as fields. It then tags the root and requests an
 * empty rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_downloading_cloud: a screen that no code of the app opens; only the layout table names it.
 */
public class DialogDownloadingCloudBindingImpl extends DialogDownloadingCloudBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvProgressTitle, 1);
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.ivProgressClose, 3);
    }

    public DialogDownloadingCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root at 0, then tvProgressTitle, progressBar and ivProgressClose at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DialogDownloadingCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow VIEW_IDS slot order and the base constructor's parameter order; a slot
        // that holds a different view type throws ClassCastException here.
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.ProgressBar) bindings[2],
                (android.widget.ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; nothing is ever marked dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
