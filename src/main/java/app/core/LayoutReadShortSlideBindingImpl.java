/*
 * Turns an inflated layout_read_short_slide tree into its binding. mapBindings fills a slot array
 * using VIEW_IDS, and the private constructor casts slots 1 to 6 into the six ImageView fields.
 * The binding has no variables, so a rebind changes nothing.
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
 * Binding of layout_read_short_slide: the views its base binding holds.
 */
public class LayoutReadShortSlideBindingImpl extends LayoutReadShortSlideBinding {
    /**
     * Each slot number here must match the bindings index that the private constructor casts for
     * that field.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnShortSlideShow, 1);
        VIEW_IDS.put(R.id.btnShortTextFormat, 2);
        VIEW_IDS.put(R.id.btnShortInsertPhoto, 3);
        VIEW_IDS.put(R.id.btnShortInsertShape, 4);
        VIEW_IDS.put(R.id.btnShortShapeColor, 5);
        VIEW_IDS.put(R.id.btnShortFontColor, 6);
    }

    public LayoutReadShortSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slot 0 and the six mapped slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private LayoutReadShortSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables, so nothing is ever waiting to be bound.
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
