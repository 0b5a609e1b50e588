/*
 * Binds an item_ocr_language row: R.id.radioButton maps to slot 1 of a two-slot array and is kept
 * in the radioButton field, set after the super call because this class has no base binding to
 * take it. The root, in slot 0, has its layout tag cleared and stores this binding under
 * R.id.dataBinding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of item_ocr_language: one language row with its radio button.
 */
public class ItemOcrLanguageBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.radioButton, 1);
    }

    /** The platform level the layout was bound on. */
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    @NonNull
    public final RadioButton radioButton;

    public ItemOcrLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and the radio button at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ItemOcrLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the radioButton id is on a view that is not a
        // RadioButton.
        this.radioButton = (RadioButton) bindings[1];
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
