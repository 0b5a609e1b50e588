/*
 * A single concrete class: its public constructor runs mapBindings over the inflated root, and the
 * private one assigns the three button fields from the resulting array. The picture, camera and
 * shape buttons sit in slots 1 to 3 through VIEW_IDS, while slot 0 holds the root, whose tag is
 * then cleared. The constructor finishes by tagging the root with this binding and requesting a
 * rebind, for which executeBindings does nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_tab_insert: the insert tab of the word and slide editors: picture, camera and shape.
 */
public class LayoutReadTabInsertBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnInsertImage, 1);
        VIEW_IDS.put(R.id.btnInsertCamera, 2);
        VIEW_IDS.put(R.id.btnInsertShape, 3);
    }

    @NonNull
    public final HorizontalEditCustomButton btnInsertImage;

    @NonNull
    public final HorizontalEditCustomButton btnInsertCamera;

    @NonNull
    public final HorizontalEditCustomButton btnInsertShape;

    public LayoutReadTabInsertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LayoutReadTabInsertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super must come first, so the final fields are filled only after ViewDataBinding has
        // taken the root, with 0 observable local fields.
        super(bindingComponent, root, 0);
        this.btnInsertImage = (HorizontalEditCustomButton) bindings[1];
        this.btnInsertCamera = (HorizontalEditCustomButton) bindings[2];
        this.btnInsertShape = (HorizontalEditCustomButton) bindings[3];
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
