/*
 * Binds the file-option dialog: mapBindings fills a 13-slot array from the root, with slot 1
 * holding the binding of the included item_document_list row and slots 2 to 12 holding the action
 * rows, which the constructor casts and hands to the base class. This binding has no variables of
 * its own, so pending checks, invalidation and execution all pass through to itemBinding.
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
 * Binding of dialog_file_option: the document's own row (included at 1) and its actions.
 */
public final class DialogFileOptionBindingImpl extends DialogFileOptionBinding {
    /**
     * The size 13 must equal the slot count passed to mapBindings, and only index 0, the root,
     * includes a layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include sits under the root (0) and its binding lands in slot 1, which is why the
        // view ids start at 2.
        INCLUDES.setIncludes(0, new String[]{"item_document_list"}, new int[]{1}, new int[]{R.layout.item_document_list});
        VIEW_IDS.put(R.id.contentOption, 2);
        VIEW_IDS.put(R.id.favouriteIcon, 3);
        VIEW_IDS.put(R.id.favouriteText, 4);
        VIEW_IDS.put(R.id.lnInfoDelete, 5);
        VIEW_IDS.put(R.id.lnInfoFav, 6);
        VIEW_IDS.put(R.id.lnInfoInfo, 7);
        VIEW_IDS.put(R.id.lnInfoPassword, 8);
        VIEW_IDS.put(R.id.lnInfoShare, 9);
        VIEW_IDS.put(R.id.lnInfoShortcut, 10);
        VIEW_IDS.put(R.id.lnRestore, 11);
        VIEW_IDS.put(R.id.parentOption, 12);
    }

    public DialogFileOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private DialogFileOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id was given above, and bindings[1] is the included
        // row's binding, not a plain view.
        super(bindingComponent, root, (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ItemDocumentListBinding) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return itemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The included row is invalidated first, so it is already due when executeBindings later
        // forwards to it.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        itemBinding.executePendingBindings();
    }
}
