/*
 * Builds the colour popup binding. ViewDataBinding.mapBindings fills a 4-slot array from the root
 * using VIEW_IDS, and the private constructor casts slots 1 to 3 to the three LinearLayout rows.
 * The swatches inside the rows get no slot here. The root is tagged with this binding, and any
 * rebind runs the empty executeBindings.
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
 * Binding of layout_read_short_color: the views its base binding holds.
 */
public final class LayoutReadShortColorBindingImpl extends LayoutReadShortColorBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.colorRow1, 1);
        VIEW_IDS.put(R.id.colorRow2, 2);
        VIEW_IDS.put(R.id.colorRow3, 3);
    }

    public LayoutReadShortColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    /**
     * Each cast requires the view with that id to be a LinearLayout or a subclass of it; otherwise
     * construction throws ClassCastException.
     */
    private LayoutReadShortColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);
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
