/*
 * Builds the binding for the ten-button insert layout. mapBindings fills an eleven-slot array,
 * with the root in slot 0 and each id placed by VIEW_IDS, and the private constructor passes slots
 * 1 to 10 to the base constructor in order. It then clears the root's tag, attaches this binding
 * to the root under R.id.dataBinding and calls invalidateAll, whose rebind has no work because
 * executeBindings is empty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_tab_insert_excel: the views its base binding holds.
 */
public final class LayoutReadTabInsertExcelBindingImpl extends LayoutReadTabInsertExcelBinding {
    /**
     * Slot n carries the nth button, so R.id.buttonSeven maps to 7 and bindings[7] becomes
     * buttonSeven. A new button needs both an entry here and a larger slot count below.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.buttonOne, 1);
        VIEW_IDS.put(R.id.buttonTwo, 2);
        VIEW_IDS.put(R.id.buttonThree, 3);
        VIEW_IDS.put(R.id.buttonFour, 4);
        VIEW_IDS.put(R.id.buttonFive, 5);
        VIEW_IDS.put(R.id.buttonSix, 6);
        VIEW_IDS.put(R.id.buttonSeven, 7);
        VIEW_IDS.put(R.id.buttonEight, 8);
        VIEW_IDS.put(R.id.buttonNine, 9);
        VIEW_IDS.put(R.id.buttonTen, 10);
    }

    public LayoutReadTabInsertExcelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus ten button slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private LayoutReadTabInsertExcelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (HorizontalEditCustomButton) bindings[1],
                (HorizontalEditCustomButton) bindings[2],
                (HorizontalEditCustomButton) bindings[3],
                (HorizontalEditCustomButton) bindings[4],
                (HorizontalEditCustomButton) bindings[5],
                (HorizontalEditCustomButton) bindings[6],
                (HorizontalEditCustomButton) bindings[7],
                (HorizontalEditCustomButton) bindings[8],
                (HorizontalEditCustomButton) bindings[9],
                (HorizontalEditCustomButton) bindings[10]);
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
