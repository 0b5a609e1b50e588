/*
 * Binds the signature tab's five custom buttons. A static map gives each button id an index into
 * the array that mapBindings fills by walking the root view, and the private constructor copies
 * those entries into final fields. The layout has no variables, so the binding never reports
 * pending work, executeBindings does nothing, and invalidateAll only schedules a rebind.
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
 * Binding of layout_read_tab_signature: the PDF editor's signature tab.
 */
public class LayoutReadTabSignatureBinding extends ViewDataBinding {
    /**
     * Index 0 is kept for the root view, so the button indices start at 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnChooseSignature, 1);
        VIEW_IDS.put(R.id.btnCreateSignature, 2);
        VIEW_IDS.put(R.id.btnSignatureMode, 3);
        VIEW_IDS.put(R.id.btnNextSignature, 4);
        VIEW_IDS.put(R.id.btnPrevSignature, 5);
    }

    @NonNull
    public final HorizontalEditCustomButton btnChooseSignature;

    @NonNull
    public final HorizontalEditCustomButton btnCreateSignature;

    @NonNull
    public final HorizontalEditCustomButton btnSignatureMode;

    @NonNull
    public final HorizontalEditCustomButton btnNextSignature;

    @NonNull
    public final HorizontalEditCustomButton btnPrevSignature;

    public LayoutReadTabSignatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be greater than the highest index in VIEW_IDS (5). If a new index were
        // added without raising the count, the array would be too short for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private LayoutReadTabSignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnChooseSignature = (HorizontalEditCustomButton) bindings[1];
        this.btnCreateSignature = (HorizontalEditCustomButton) bindings[2];
        this.btnSignatureMode = (HorizontalEditCustomButton) bindings[3];
        this.btnNextSignature = (HorizontalEditCustomButton) bindings[4];
        this.btnPrevSignature = (HorizontalEditCustomButton) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view, so code that holds only the view can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no variables whose changes would need binding.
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
