/*
 * Builds the kakan picker binding from an inflated root. VIEW_IDS gives each of seventeen view ids
 * a slot, ViewDataBinding.mapBindings fills an 18-slot array from the view tree, and the private
 * constructor casts slots 1 to 17 into the base fields. Construction ends by tagging the root with
 * this binding and requesting a rebind. That rebind has no effect, because executeBindings is
 * empty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_custom_kakan_picker: the views its base binding holds.
 */
public class LayoutReadCustomKakanPickerBindingImpl extends LayoutReadCustomKakanPickerBinding {
    /**
     * Entries are alphabetical by id, and so is the base constructor's parameter list, so slot N
     * feeds parameter N. For example, R.id.textWheelFirst goes to slot 12, is cast to TextView,
     * and is stored in textWheelFirst.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnCustomBack, 1);
        VIEW_IDS.put(R.id.btnHorizonDecrease, 2);
        VIEW_IDS.put(R.id.btnHorizonIncrease, 3);
        VIEW_IDS.put(R.id.checkboxFirst, 4);
        VIEW_IDS.put(R.id.decimalPlacesTitle, 5);
        VIEW_IDS.put(R.id.dividerFirst, 6);
        VIEW_IDS.put(R.id.frameWheelFirst, 7);
        VIEW_IDS.put(R.id.frameWheelSecond, 8);
        VIEW_IDS.put(R.id.layoutCheckFirst, 9);
        VIEW_IDS.put(R.id.layoutHorizon, 10);
        VIEW_IDS.put(R.id.textTwoDecimals, 11);
        VIEW_IDS.put(R.id.textWheelFirst, 12);
        VIEW_IDS.put(R.id.textWheelSecond, 13);
        VIEW_IDS.put(R.id.titleView, 14);
        VIEW_IDS.put(R.id.valueText, 15);
        VIEW_IDS.put(R.id.wheelFirst, 16);
        VIEW_IDS.put(R.id.wheelSecond, 17);
    }

    public LayoutReadCustomKakanPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, which leaves slot 0 for the root-level view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private LayoutReadCustomKakanPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (CheckBox) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[8],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Without this tag, DataBindingUtil.getBinding(root) would not find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll, because this binding has no expressions to
        // run.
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
