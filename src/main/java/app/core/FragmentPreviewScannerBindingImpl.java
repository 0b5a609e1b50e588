/*
 * Binds the preview-scanner layout. mapBindings finds six content views and the ad container by id
 * in slots 1 to 7, and the constructor hands them to the base. No variables are bound, so it keeps
 * no dirty flags and its binding methods only request a rebind or do nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_preview_scanner: the title, icon, subtitle, footer, the page list and its container;
 * the base's root field is the screen's ad container.
 */
public final class FragmentPreviewScannerBindingImpl extends FragmentPreviewScannerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.titleView, 1);
        VIEW_IDS.put(R.id.contentContainer, 2);
        VIEW_IDS.put(R.id.iconView, 3);
        VIEW_IDS.put(R.id.itemList, 4);
        VIEW_IDS.put(R.id.subtitleView, 5);
        VIEW_IDS.put(R.id.footerView, 6);
        VIEW_IDS.put(R.id.adContainer, 7);
    }

    public FragmentPreviewScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FragmentPreviewScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root argument is what ViewDataBinding keeps as its root, while bindings[7], the view
        // with id adContainer, fills the base's separate root field.
        super(bindingComponent,
                root,
                (View) bindings[7],
                (TextView) bindings[1],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets a later lookup on that view return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is tracked, even right after invalidateAll.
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
