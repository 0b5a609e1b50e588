/*
 * Maps the go-to-page dialog's four views into final fields: mapBindings fills a 5-slot array,
 * with slot 0 the root and slots 1 to 4 the ids listed below, and the private constructor casts
 * each slot. There are no variables to bind, so rebinding does nothing beyond the library's
 * scheduling.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_go_to_page: the title, the number input, the close and confirm buttons.
 */
public class DialogGoToPageBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor and stay below the
        // array size 5 passed to mapBindings.
        VIEW_IDS.put(R.id.closeButton, 1);
        VIEW_IDS.put(R.id.titleView, 2);
        VIEW_IDS.put(R.id.input, 3);
        VIEW_IDS.put(R.id.confirmButton, 4);
    }

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView confirmButton;

    public DialogGoToPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private DialogGoToPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (TextView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.input = (EditText) bindings[3];
        this.confirmButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll only schedules a rebind, and hasPendingBindings stays false because
        // executeBindings has nothing to apply.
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
