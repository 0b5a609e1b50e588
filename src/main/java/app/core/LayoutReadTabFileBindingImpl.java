/*
 * Builds the file-tab binding from an inflated root view. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a ten-slot array indexed through VIEW_IDS,
 * and the private constructor casts slots 1 to 9 into the base fields. It then clears the root's
 * tag, tags the root with this binding and schedules a rebind, which has nothing to run because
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
 * Binding of layout_read_tab_file: the views its base binding holds.
 */
public final class LayoutReadTabFileBindingImpl extends LayoutReadTabFileBinding {
    /**
     * Maps each button id to its array slot, and slot 0 is left unmapped for the root view. For
     * example, R.id.printButton maps to 4, so bindings[4] becomes the fourth button argument,
     * printButton.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.extractTextButton, 1);
        VIEW_IDS.put(R.id.openInButton, 2);
        VIEW_IDS.put(R.id.openInPdfButton, 3);
        VIEW_IDS.put(R.id.printButton, 4);
        VIEW_IDS.put(R.id.saveAsButton, 5);
        VIEW_IDS.put(R.id.saveAsPdfButton, 6);
        VIEW_IDS.put(R.id.saveButton, 7);
        VIEW_IDS.put(R.id.setPasswordButton, 8);
        VIEW_IDS.put(R.id.shareButton, 9);
    }

    public LayoutReadTabFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine mapped ids. An id whose view is absent leaves its slot
        // null, and the cast passes that null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private LayoutReadTabFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                (HorizontalEditCustomButton) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or expressions, so this always reports no pending work.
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
