/*
 * Creates the annotate tab binding from its inflated view tree. The public constructor asks
 * mapBindings for a 15-slot array keyed by VIEW_IDS. The private one casts slots 1 to 14 to the
 * types the base class expects, clears the tag of the view at slot 0, stores itself on the root
 * and requests a rebind, which has nothing to bind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_tab_annotate: the views its base binding holds.
 */
public final class LayoutReadTabAnnotateBindingImpl extends LayoutReadTabAnnotateBinding {
    /**
     * Slot numbers follow the base constructor's parameters, so moving one means moving its cast
     * in the private constructor too.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.authorButton, 1);
        VIEW_IDS.put(R.id.clearButton, 2);
        VIEW_IDS.put(R.id.divider, 3);
        VIEW_IDS.put(R.id.drawButton, 4);
        VIEW_IDS.put(R.id.drawContainer, 5);
        VIEW_IDS.put(R.id.firstColorView, 6);
        VIEW_IDS.put(R.id.fourthColorView, 7);
        VIEW_IDS.put(R.id.highlightButton, 8);
        VIEW_IDS.put(R.id.lineThicknessView, 9);
        VIEW_IDS.put(R.id.moreColorView, 10);
        VIEW_IDS.put(R.id.noteButton, 11);
        VIEW_IDS.put(R.id.secondColorView, 12);
        VIEW_IDS.put(R.id.sizeLayout, 13);
        VIEW_IDS.put(R.id.thirdColorView, 14);
    }

    public LayoutReadTabAnnotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private LayoutReadTabAnnotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view at one of these ids has a class that differs from its cast, such as a plain
        // View at highlightButton, this throws ClassCastException.
        super(bindingComponent,
                root,
                (HorizontalEditCustomButton) bindings[1],
                (HorizontalEditCustomButton) bindings[2],
                (View) bindings[3],
                (HorizontalEditCustomButton) bindings[4],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (HorizontalEditCustomButton) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[10],
                (HorizontalEditCustomButton) bindings[11],
                (ImageView) bindings[12],
                (LinearLayout) bindings[13],
                (ImageView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so that getBinding on the root returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so no bind is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty, because all views are wired by the constructor and none take bound values.
     */
    @Override
    protected void executeBindings() {
    }
}
