/*
 * Binds one document-list row. The public constructor maps the layout into a seven-slot array, and
 * the private one copies slots 1 to 6 into the view fields and registers on the root. A dirty flag
 * marks a pending pass: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without binding any values.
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

/** Binding for one row of a document list (item_document_list): icon, name, date, size, star and menu. */
public final class ItemDocumentListBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_date, 3);
        viewIds.put(R.id.tv_size, 4);
        viewIds.put(R.id.iv_favourite, 5);
        viewIds.put(R.id.iv_option, 6);
    }

    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDate;
    public final TextView tvSize;
    public final ImageView ivFavourite;
    public final ImageView ivOption;
    /** Set until executeBindings() runs. */
    public long dirtyFlags = -1L;

    public ItemDocumentListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 covers the root in slot 0 and the six ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private ItemDocumentListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The initializer of dirtyFlags runs after this call, so its -1 stands only until
        // invalidateAll below replaces it with 1.
        super(component, root, 0);
        this.ivIcon = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[4];
        this.ivFavourite = (ImageView) bindings[5];
        this.ivOption = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Done under the same lock as the reads, so hasPendingBindings sees the cleared flag.
            this.dirtyFlags = 0L;
        }
    }
}
