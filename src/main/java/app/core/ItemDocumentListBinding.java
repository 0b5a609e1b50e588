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
 * Binding of item_document_list: one document row: type icon, name, date, size, the favourite star and the options button.
 */
public class ItemDocumentListBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivIcon, 1);
        VIEW_IDS.put(R.id.tvName, 2);
        VIEW_IDS.put(R.id.tvDate, 3);
        VIEW_IDS.put(R.id.tvSize, 4);
        VIEW_IDS.put(R.id.ivFavourite, 5);
        VIEW_IDS.put(R.id.ivOption, 6);
    }

    /** Marker the list adapter reads before binding a row. */
    public static final int initMarker = 0;

    @NonNull
    public final LinearLayout a_10;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final ImageView ivFavourite;
    @NonNull
    public final ImageView ivOption;

    public ItemDocumentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ItemDocumentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.a_10 = (LinearLayout) bindings[0];
        this.ivIcon = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[4];
        this.ivFavourite = (ImageView) bindings[5];
        this.ivOption = (ImageView) bindings[6];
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
