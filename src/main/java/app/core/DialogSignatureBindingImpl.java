/*
 * Binds the signature dialog layout to typed view fields and has no bound variables. A static
 * id-to-slot table tells mapBindings where to store each view, and the private constructor hands
 * those slots to the superclass. The dirty-flag methods only track whether a rebind is pending:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;
import com.raed.drawingview.DrawingView;

public final class DialogSignatureBindingImpl extends DialogSignatureBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * and slots 1 to 12 are the ones the private constructor casts, so a new view needs an id
     * entry here, a larger slot count and a matching cast.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's call to invalidateAll()
     * runs.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexMap.put(R.id.drawing_view, 1);
        viewIndexMap.put(R.id.iv_erase, 4);
        viewIndexMap.put(R.id.iv_sign_color, 3);
        viewIndexMap.put(R.id.iv_sign_color_black, 10);
        viewIndexMap.put(R.id.iv_sign_color_blue, 9);
        viewIndexMap.put(R.id.iv_sign_color_orange, 7);
        viewIndexMap.put(R.id.iv_sign_color_red, 8);
        viewIndexMap.put(R.id.iv_sign_list, 5);
        viewIndexMap.put(R.id.ln_sign_color, 6);
        viewIndexMap.put(R.id.tv_sign_hint, 2);
        viewIndexMap.put(R.id.tv_signal_cancel, 11);
        viewIndexMap.put(R.id.tv_signal_confirm, 12);
    }

    public DialogSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 is the slot count: the root plus the twelve mapped views. The null argument supplies
        // no included-layout information.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIndexMap));
    }

    // Takes the views looked up once by mapBindings.
    private DialogSignatureBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view,
                (DrawingView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[11],
                (TextView) bindings[12]
        );
        // The root layout's tag is cleared, and the binding is stored under R.id.dataBinding,
        // which is how it is later found from the view.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings has no per-field work to do.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // executeBindings() clears all pending flags; hasPendingBindings() reports whether any remain.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
