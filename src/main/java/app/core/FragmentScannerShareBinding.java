/*
 * Binds fragment_scanner_share from its inflated root. mapBindings fills ten slots, putting the
 * included layout_toolbar's binding in slot 1 and the views listed in VIEW_IDS in slots 2 to 8,
 * and the private constructor casts each slot into a public field. The toolbar binding is linked
 * as contained, then the binding registers itself on the root and requests a rebind. Nothing is
 * bound from variables, so execution is empty.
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

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_scanner_share: the included top bar, the saved file's name and preview, the
 * close, edit, share and done buttons, and the banner container.
 */
public final class FragmentScannerShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @Nullable
    public final LayoutToolbarBindingBase toolbar;
    @NonNull
    public final TextView fileNameView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final View closeView;
    @NonNull
    public final View editView;
    @NonNull
    public final View shareView;
    @NonNull
    public final View doneView;
    @NonNull
    public final FrameLayout adContainer;

    static {
        // Ten matches the count passed to mapBindings. setIncludes at index 0 says the root holds
        // the layout_toolbar include, whose binding goes to slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // These indexes must line up with the casts in the private constructor; for example, slot
        // 2 becomes the TextView fileNameView.
        VIEW_IDS.put(R.id.tvFileName, 2);
        VIEW_IDS.put(R.id.ivPreview, 3);
        VIEW_IDS.put(R.id.btnClose, 4);
        VIEW_IDS.put(R.id.btnEdit, 5);
        VIEW_IDS.put(R.id.btnShare, 6);
        VIEW_IDS.put(R.id.btnDone, 7);
        VIEW_IDS.put(R.id.adContainer, 8);
    }

    public FragmentScannerShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private FragmentScannerShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The included bar's binding is whatever the layout table gives layout_toolbar.
        this.toolbar = bindings[1] instanceof LayoutToolbarBindingBase ? (LayoutToolbarBindingBase) bindings[1] : null;
        this.fileNameView = (TextView) bindings[2];
        this.previewImage = (ImageView) bindings[3];
        this.closeView = (View) bindings[4];
        this.editView = (View) bindings[5];
        this.shareView = (View) bindings[6];
        this.doneView = (View) bindings[7];
        this.adContainer = (FrameLayout) bindings[8];
        // Only a real toolbar binding is linked as contained; when slot 1 holds anything else,
        // toolbar is null and no contained binding is set.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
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
