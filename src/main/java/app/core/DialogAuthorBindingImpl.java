/*
 * View binding for an author dialog with a title, a description, an author text field and two
 * buttons. It binds no variables, so a rebind only resets a dirty flag. The static map gives each
 * child view id a slot in the array that mapBindings fills, and the private constructor takes the
 * views out of those slots.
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

public final class DialogAuthorBindingImpl extends DialogAuthorBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it
     * to 0.
     */
    public long mDirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.textTitle, 1);
        DialogAuthorBindingImpl.viewIdMap.put(com.office.word.editer.document.pdf.reader.R.id.textDes, 2);
        DialogAuthorBindingImpl.viewIdMap.put(com.office.word.editer.document.pdf.reader.R.id.edtAuthor, 3);
        DialogAuthorBindingImpl.viewIdMap.put(com.office.word.editer.document.pdf.reader.R.id.btnRetain, 4);
        DialogAuthorBindingImpl.viewIdMap.put(com.office.word.editer.document.pdf.reader.R.id.btnUpdate, 5);
    }
    
    public DialogAuthorBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Six slots: slot 0 is the root layout and slots 1 to 5 come from viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, DialogAuthorBindingImpl.viewIdMap));
    }
    
    // Takes the views mapped once from the layout.
    private DialogAuthorBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot indexes must match viewIdMap: 3 is the author field, 4 and 5 the retain and update
        // buttons, 2 the description and 1 the title.
        super(view, (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], dataBindingComponent);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up later from its view.
        view.setTag(com.office.word.editer.document.pdf.reader.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
