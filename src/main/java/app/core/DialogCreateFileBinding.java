/*
 * Collects the seven LinearLayouts of dialog_create_file, the content container and the six choice
 * rows, into typed final fields. mapBindings walks the inflated tree once, VIEW_IDS assigns each
 * id a slot from 1 to 7, and the private constructor casts each slot into its field. The binding
 * holds no variables, so its rebind cycle is empty and hasPendingBindings is always false.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_create_file: the new-file choices: Word, Excel, PowerPoint, scan, merge and split.
 */
public class DialogCreateFileBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layoutContent, 1);
        VIEW_IDS.put(R.id.layoutCreateDoc, 2);
        VIEW_IDS.put(R.id.layoutCreateXls, 3);
        VIEW_IDS.put(R.id.layoutCreatePpt, 4);
        VIEW_IDS.put(R.id.layoutScan, 5);
        VIEW_IDS.put(R.id.layoutMerge, 6);
        VIEW_IDS.put(R.id.layoutSplit, 7);
    }

    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutCreateDoc;
    @NonNull
    public final LinearLayout layoutCreateXls;
    @NonNull
    public final LinearLayout layoutCreatePpt;
    @NonNull
    public final LinearLayout layoutScan;
    @NonNull
    public final LinearLayout layoutMerge;
    @NonNull
    public final LinearLayout layoutSplit;

    public DialogCreateFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root at slot 0 and slots 1 to 7; every slot in VIEW_IDS must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private DialogCreateFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // layoutContent sits in slot 1, ahead of the six choice rows in slots 2 to 7, matching the
        // order in VIEW_IDS.
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutCreateDoc = (LinearLayout) bindings[2];
        this.layoutCreateXls = (LinearLayout) bindings[3];
        this.layoutCreatePpt = (LinearLayout) bindings[4];
        this.layoutScan = (LinearLayout) bindings[5];
        this.layoutMerge = (LinearLayout) bindings[6];
        this.layoutSplit = (LinearLayout) bindings[7];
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
