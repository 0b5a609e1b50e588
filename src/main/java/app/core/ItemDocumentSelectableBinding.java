/*
 * Binds a selectable row without variables. mapBindings fills a five-slot array with the root and
 * the four ids, and the private constructor casts slots 1 to 4 into the icon, name, info and
 * check-box fields, then registers itself on the root. Pending and execute calls have nothing to
 * do.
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
 * Binding of item_document_selectable: one file or folder the upload screen can pick: icon, name,
 * details and the check box.
 */
public class ItemDocumentSelectableBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The numbers are slot indices; 0 is the root, so these start at 1 and must agree with the
        // casts below.
        VIEW_IDS.put(R.id.iv_select_icon, 1);
        VIEW_IDS.put(R.id.tv_select_name, 2);
        VIEW_IDS.put(R.id.tv_select_info, 3);
        VIEW_IDS.put(R.id.cb_select, 4);
    }

    public final ImageView ivSelectIcon;
    public final TextView tvSelectName;
    public final TextView tvSelectInfo;
    public final CheckBox cbSelect;

    public ItemDocumentSelectableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemDocumentSelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivSelectIcon = (ImageView) bindings[1];
        this.tvSelectName = (TextView) bindings[2];
        this.tvSelectInfo = (TextView) bindings[3];
        // Slot 4 must be a CheckBox in the layout, or this cast throws.
        this.cbSelect = (CheckBox) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so nothing can be pending.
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
