/*
 * Binds a save-file dialog layout with no data expressions. It maps five view IDs to slots, passes
 * four of the mapped views to the superclass and tags the root with this binding. executeBindings,
 * hasPendingBindings and invalidateAll share a single dirty flag under the instance lock, and only
 * invalidateAll schedules work.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.office.word.editer.document.pdf.reader.R;

public final class DialogSaveFileBindingImpl extends DialogSaveFileBinding {

    /**
     * Filled once in the static block; each value is a slot index from 1 to 5, with slot 0
     * reserved for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray idMap =
            new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings() reports pending changes until executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.dlg_edittext_title, 1);
        idMap.put(R.id.dlg_edittext_content, 2);
        idMap.put(R.id.dlg_edittext_text, 3);
        idMap.put(R.id.dlg_edittext_cancel, 4);
        idMap.put(R.id.dlg_edittext_confirm, 5);
    }


    public DialogSaveFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five slots from idMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    // The views are mapped before the superclass constructor runs.
    private DialogSaveFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 5 and 1 go to the superclass in that order, with the text field cast to
        // EditText. Slot 2 is mapped but not passed on.
        super(root, (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets this binding be retrieved from the root view afterwards.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No views are updated here; clearing the flag is the entire binding pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the flag is set, so a check made before the rebind executes reports pending
        // work.
        requestRebind();
    }
}
