/*
 * Data-binding class for the signature screen layout, with no bound variables. The static table
 * maps view ids to slots in the array that mapBindings fills, and the private constructor passes
 * selected slots to the superclass as typed views. dirtyFlags records whether a rebind is pending;
 * invalidateAll sets it, and executeBindings only clears it.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;
import com.raed.drawingview.DrawingView;

public final class SignatureBindingImpl extends FragmentSignatureBindingImpl {

    /**
     * Maps each R.id to its slot; slot 0 is the root ConstraintLayout, so the ids use slots 1 to
     * 16.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits start set, so bindings count as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // sparse array mapping layout ids and binder ids
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnCancel, 1);
        sparseIntArray.put(R.id.drawingFrame, 2);
        sparseIntArray.put(R.id.drawingView, 3);
        sparseIntArray.put(R.id.btnFontSize, 4);
        sparseIntArray.put(R.id.btnStrokeUp, 5);
        sparseIntArray.put(R.id.textStrokeSize, 6);
        sparseIntArray.put(R.id.btnStrokeDown, 7);
        sparseIntArray.put(R.id.lnSignColor, 8);
        sparseIntArray.put(R.id.btnColorBlack, 9);
        sparseIntArray.put(R.id.btnColorBlue, 10);
        sparseIntArray.put(R.id.btnColorRed, 11);
        sparseIntArray.put(R.id.btnColorOrange, 12);
        sparseIntArray.put(R.id.btnErase, 13);
        sparseIntArray.put(R.id.textSignHint, 14);
        sparseIntArray.put(R.id.btnClear, 15);
        sparseIntArray.put(R.id.btnApply, 16);
    }

    public SignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root plus the 16 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private SignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the superclass expects; for example, slot 16 is btnApply and
        // slot 1 is btnCancel. Slots 2, 4 and 8 are not passed.
        super(bindingComponent, root, (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[15],
                (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[11],
                (ImageView) bindings[13], (ImageView) bindings[7], (ImageView) bindings[5],
                (DrawingView) bindings[3], (TextView) bindings[14], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this object under R.id.dataBinding lets it be found later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Ends construction with a rebind request, as invalidateAll does.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables to bind, running the bindings only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting any nonzero value marks bindings as pending before requestRebind schedules them.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
