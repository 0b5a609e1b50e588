/*
 * Fills the four views of DialogRemoveAdsBinding from an inflated dialog_remove_ads tree.
 * mapBindings returns a 5-slot array with the root at 0 and ivClose, tvPrice, lnRemoveAdsNow and
 * tvMoreSub at 1 to 4. The casts go straight into the superclass constructor in that order. With
 * no bound expressions, hasPendingBindings is always false and executeBindings does nothing.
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

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_remove_ads.
 */
public final class DialogRemoveAdsBindingImpl extends DialogRemoveAdsBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivClose, 1);
        VIEW_IDS.put(R.id.tvPrice, 2);
        VIEW_IDS.put(R.id.lnRemoveAdsNow, 3);
        VIEW_IDS.put(R.id.tvMoreSub, 4);
    }

    public DialogRemoveAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private DialogRemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters ivClose, tvPrice,
        // lnRemoveAdsNow, tvMoreSub. Swapping slots 2 and 4 would still compile, because both are
        // TextViews.
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
