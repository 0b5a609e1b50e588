/*
 * Binds a layout with no variables whose one id-tagged view is an EditText: mapBindings fills slot
 * 0 with the root and slot 1 with that field, which the constructor keeps as searchField; the
 * remaining overrides do no binding work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_edit_note: the note editor shown over the document: the comment field.
 */
public class LayoutEditNoteBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.searchField, 1);
    }

    @NonNull
    public final EditText searchField;

    public LayoutEditNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the single view listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private LayoutEditNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchField = (EditText) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library return it for the view
        // later.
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
