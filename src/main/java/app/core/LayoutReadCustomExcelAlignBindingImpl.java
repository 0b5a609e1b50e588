/*
 * Builds the alignment panel binding from an inflated root. VIEW_IDS gives each view id a slot,
 * ViewDataBinding.mapBindings fills a 15-slot array from the view tree, and the private
 * constructor casts slots 1 to 14 into the base fields. The root is then tagged with this binding
 * and a rebind is requested. Because executeBindings is empty and hasPendingBindings always
 * returns false, the binding does no work after construction.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_custom_excel_align: the views its base binding holds.
 */
public class LayoutReadCustomExcelAlignBindingImpl extends LayoutReadCustomExcelAlignBinding {
    /**
     * Slots 1 to 14 must match the order of the casts in the private constructor. Slot 0 is in no
     * entry here and is left to mapBindings for the root-level view, which the constructor reads.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.titleView, 1);
        VIEW_IDS.put(R.id.btnCustomBack, 2);
        VIEW_IDS.put(R.id.horizontalGroup, 3);
        VIEW_IDS.put(R.id.verticalGroup, 4);
        VIEW_IDS.put(R.id.alignGroup3, 5);
        VIEW_IDS.put(R.id.btnAlignTopLeft, 6);
        VIEW_IDS.put(R.id.btnAlignTopCenter, 7);
        VIEW_IDS.put(R.id.btnAlignTopRight, 8);
        VIEW_IDS.put(R.id.btnAlignCenterLeft, 9);
        VIEW_IDS.put(R.id.btnAlignCenterCenter, 10);
        VIEW_IDS.put(R.id.btnAlignCenterRight, 11);
        VIEW_IDS.put(R.id.btnAlignBotLeft, 12);
        VIEW_IDS.put(R.id.btnAlignBotCenter, 13);
        VIEW_IDS.put(R.id.btnAlignBotRight, 14);
    }

    public LayoutReadCustomExcelAlignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the fourteen mapped views plus slot 0. Any id added to VIEW_IDS
        // with a higher slot needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private LayoutReadCustomExcelAlignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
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
