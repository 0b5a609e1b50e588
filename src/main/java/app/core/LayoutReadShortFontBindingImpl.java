/*
 * Builds the font name popup binding. VIEW_IDS maps R.id.fontPicker to slot 1,
 * ViewDataBinding.mapBindings fills a 2-slot array from the root, and the constructor casts slot 1
 * to WheelPicker. It tags the root with itself and requests a rebind. Because executeBindings is
 * empty, the wheel's items are not set here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import com.aigestudio.wheelpicker.WheelPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_short_font: the views its base binding holds.
 */
public final class LayoutReadShortFontBindingImpl extends LayoutReadShortFontBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fontPicker, 1);
    }

    public LayoutReadShortFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private LayoutReadShortFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the view with id fontPicker is not a WheelPicker.
        super(bindingComponent,
                root,
                (WheelPicker) bindings[1]);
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
