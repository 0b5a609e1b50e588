/*
 * Data-binding class for an edit toolbar layout of 36 views that binds no variables. A static
 * table maps view ids to slots in the array that mapBindings fills. The constructor casts those
 * slots into the superclass's typed fields and registers itself on the root view. dirtyFlags is
 * the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.fendatec.wordoffice.business.customview.VerticalEditCustomButton;
import com.office.word.editer.document.pdf.reader.R;

public final class LayoutReadTabEditExcelBindingImpl extends LayoutReadTabEditExcelBinding
{

    /**
     * Maps R.id values to slots in the bindings array. Slots 0 and 1, the NestedScrollView root
     * and the LinearLayout below it, are not in the table; the constructor clears their tags once
     * they have been found.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set and a fresh instance counts as pending until invalidateAll
     * and then executeBindings run.
     */
    public long dirtyFlags = -1L;

    public LayoutReadTabEditExcelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot)
    {
        // 36 is the length of the bindings array: the highest slot in use is 35, so the length
        // must be at least 36 or those views could not be stored.
        this(bindingComponent, viewRoot,
                ViewDataBinding.mapBindings(bindingComponent, viewRoot, 36, null, viewsWithIds));
    }

    private LayoutReadTabEditExcelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot, Object[] bindings)
    {
        // The casts must follow the order of the superclass constructor's parameters. Each index
        // is the slot from the static table; for example, bindings[17] is btnAlign and bindings[2]
        // is btnCut.
        super(bindingComponent, viewRoot,
                (HorizontalEditCustomButton) bindings[17],
                (ImageView) bindings[20],
                (ImageView) bindings[19],
                (ImageView) bindings[21],
                (ImageView) bindings[24],
                (ImageView) bindings[23],
                (ImageView) bindings[22],
                (VerticalEditCustomButton) bindings[3],
                (VerticalEditCustomButton) bindings[2],
                (ImageView) bindings[31],
                (ImageView) bindings[27],
                (VerticalEditCustomButton) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (HorizontalEditCustomButton) bindings[16],
                (ImageView) bindings[12],
                (HorizontalEditCustomButton) bindings[15],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[13],
                (ImageView) bindings[33],
                (ImageView) bindings[29],
                (HorizontalEditCustomButton) bindings[34],
                (HorizontalEditCustomButton) bindings[35],
                (VerticalEditCustomButton) bindings[4],
                (HorizontalEditCustomButton) bindings[25],
                (TextView) bindings[32],
                (TextView) bindings[28],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[26],
                (TextView) bindings[7],
                (TextView) bindings[14]);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code holding the root
        // view can get back to it.
        viewRoot.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind as soon as construction is done.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // The same lock guards dirtyFlags in all three methods, so a check in hasPendingBindings
        // never sees a half-done update.
        synchronized (this)
        {
            // No variables or expressions are bound, so running the bindings only clears the
            // pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released.
        this.requestRebind();
    }

    /**
     * Runs once when the class loads, before any constructor calls mapBindings, so the table is
     * full when it is first used.
     */
    static
    {
        viewsWithIds.put(R.id.btnCut, 2);
        viewsWithIds.put(R.id.btnCopy, 3);
        viewsWithIds.put(R.id.btnPaste, 4);
        viewsWithIds.put(R.id.btnDelete, 5);
        viewsWithIds.put(R.id.btnFontName, 6);
        viewsWithIds.put(R.id.textFontName, 7);
        viewsWithIds.put(R.id.layoutTextFormat, 8);
        viewsWithIds.put(R.id.btnEditBold, 9);
        viewsWithIds.put(R.id.btnEditItalic, 10);
        viewsWithIds.put(R.id.btnEditUnderline, 11);
        viewsWithIds.put(R.id.btnFileLineThrough, 12);
        viewsWithIds.put(R.id.btnFontSize, 13);
        viewsWithIds.put(R.id.textFontSize, 14);
        viewsWithIds.put(R.id.btnFontColor, 15);
        viewsWithIds.put(R.id.btnEmphasisColor, 16);
        viewsWithIds.put(R.id.btnAlign, 17);
        viewsWithIds.put(R.id.layoutAlignCell, 18);
        viewsWithIds.put(R.id.btn_cell_mid_left, 19);
        viewsWithIds.put(R.id.btnCellMidCenter, 20);
        viewsWithIds.put(R.id.btn_cell_mid_right, 21);
        viewsWithIds.put(R.id.btn_cell_top_left, 22);
        viewsWithIds.put(R.id.btn_cell_top_center, 23);
        viewsWithIds.put(R.id.btnCellMore, 24);
        viewsWithIds.put(R.id.btnResize, 25);
        viewsWithIds.put(R.id.layoutWidth, 26);
        viewsWithIds.put(R.id.btnDecreaseWidth, 27);
        viewsWithIds.put(R.id.cellWidth, 28);
        viewsWithIds.put(R.id.btnIncreaseWidth, 29);
        viewsWithIds.put(R.id.layoutHeight, 30);
        viewsWithIds.put(R.id.btnDecreaseHeight, 31);
        viewsWithIds.put(R.id.cellHeight, 32);
        viewsWithIds.put(R.id.btnIncreaseHeight, 33);
        viewsWithIds.put(R.id.btnMerge, 34);
        viewsWithIds.put(R.id.btnNumberFormat, 35);
    }
}
