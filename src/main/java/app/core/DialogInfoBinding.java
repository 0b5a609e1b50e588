/*
 * Exposes the four text views of the file-info dialog: the view tree is walked once into a 5-slot
 * array whose slots 1 to 4 follow the id order below, and each slot is cast into a final field. No
 * variables are bound, so rebinding does no work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_info: the file name, size, date and path.
 */
public class DialogInfoBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // txtName takes slot 1 and txtPath slot 4, so adding an id means raising the 5 passed to
        // mapBindings and adding a matching cast.
        VIEW_IDS.put(R.id.txtName, 1);
        VIEW_IDS.put(R.id.txtSize, 2);
        VIEW_IDS.put(R.id.txtDate, 3);
        VIEW_IDS.put(R.id.txtPath, 4);
    }

    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSize;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtPath;

    public DialogInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private DialogInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtName = (TextView) bindings[1];
        this.txtSize = (TextView) bindings[2];
        this.txtDate = (TextView) bindings[3];
        this.txtPath = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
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
