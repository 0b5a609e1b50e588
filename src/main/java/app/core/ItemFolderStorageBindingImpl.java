/*
 * Binds an item_folder_storage row by mapping seven view ids to slots 1 to 7 and handing them, in
 * slot order, to the base constructor. Slot order must match that constructor's parameter order:
 * for example imageView2 in slot 3 becomes menuButton and imageView3 in slot 4 becomes
 * thumbnailImage. No variables are bound, so rebinds apply nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of item_folder_storage: the views its base binding holds.
 */
public final class ItemFolderStorageBindingImpl extends ItemFolderStorageBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageView, 1);
        VIEW_IDS.put(R.id.checkBox, 2);
        VIEW_IDS.put(R.id.imageView2, 3);
        VIEW_IDS.put(R.id.imageView3, 4);
        VIEW_IDS.put(R.id.textView, 5);
        VIEW_IDS.put(R.id.textView2, 6);
        VIEW_IDS.put(R.id.textView3, 7);
    }

    public ItemFolderStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ItemFolderStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes selectionCheckBox, and slots 5, 6 and 7 become nameText, sizeText and
        // dateText.
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (CheckBox) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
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
