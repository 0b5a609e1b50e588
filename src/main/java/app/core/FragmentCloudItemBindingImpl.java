/*
 * Maps fragment_cloud_item into a six-slot array: root at 0, the toolbar's binding at 1, then the
 * empty-state image, its container, the file list and the empty text at 2 to 5. The slots reach
 * the base constructor out of order, and all binding work is handed to the toolbar binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_cloud_item: the included toolbar at 1, the drive folder listing and its empty view.
 */
public final class FragmentCloudItemBindingImpl extends FragmentCloudItemBinding {
    /**
     * Its size, 6, must equal the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS.put(R.id.ivCloudEmpty, 2);
        VIEW_IDS.put(R.id.lnCloudEmpty, 3);
        VIEW_IDS.put(R.id.rvCloudFiles, 4);
        VIEW_IDS.put(R.id.tvCloudEmpty, 5);
    }

    public FragmentCloudItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentCloudItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[3], (LayoutToolbarBinding) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return toolbarMinBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The toolbar is invalidated first, so its work is pending when the requested rebind runs
        // executeBindings.
        toolbarMinBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Runs the toolbar's pending bindings at once, as this binding has none of its own.
        toolbarMinBinding.executePendingBindings();
    }
}
