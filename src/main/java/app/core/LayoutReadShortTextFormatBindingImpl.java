/*
 * Turns an inflated layout_read_short_text_format tree into its binding. mapBindings places the
 * five views whose ids are in VIEW_IDS at slots 1 to 5, and the private constructor casts each to
 * ImageView in field order. With no variables, a rebind has nothing to set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_short_text_format: the views its base binding holds.
 */
public final class LayoutReadShortTextFormatBindingImpl extends LayoutReadShortTextFormatBinding {
    /**
     * Ids and slots follow the base constructor's parameter order, so a renumbered slot would hand
     * the wrong button to a field.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnShorUnderline, 1);
        VIEW_IDS.put(R.id.btnShortBold, 2);
        VIEW_IDS.put(R.id.btnShortFontDown, 3);
        VIEW_IDS.put(R.id.btnShortFontUp, 4);
        VIEW_IDS.put(R.id.btnShortItalic, 5);
    }

    public LayoutReadShortTextFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is slot 0 plus the five mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private LayoutReadShortTextFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a rebind through requestRebind; because executeBindings is empty, it sets
        // nothing.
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
