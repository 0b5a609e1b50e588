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

/**
 * Binding of fragment_image: the views its base binding holds.
 */
public final class FragmentImageBinding extends CropBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cropView, 1);
        VIEW_IDS.put(R.id.cropContainer, 2);
        VIEW_IDS.put(R.id.adContainer, 3);
    }

    public FragmentImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private FragmentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (CropImageView) bindings[1],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[3]);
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
