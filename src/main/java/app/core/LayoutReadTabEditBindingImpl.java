/*
 * Creates the edit tab binding from an inflated layout_read_tab_edit tree. mapBindings fills a
 * 25-slot array using VIEW_IDS, and the private constructor casts slots 1 to 24, in order, to the
 * base class field types. It then clears the tag on the view at slot 0, registers itself on the
 * root and requests a rebind that has no variables to apply.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.fendatec.wordoffice.business.customview.VerticalEditCustomButton;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_read_tab_edit: the views its base binding holds.
 */
public final class LayoutReadTabEditBindingImpl extends LayoutReadTabEditBinding {
    /**
     * Each id's slot must equal the index cast for its field; for example, iconTwo at slot 5
     * reaches the fifth view parameter, which is iconTwo.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.backgroundImage, 1);
        VIEW_IDS.put(R.id.primaryButton, 2);
        VIEW_IDS.put(R.id.secondaryButton, 3);
        VIEW_IDS.put(R.id.tertiaryButton, 4);
        VIEW_IDS.put(R.id.iconTwo, 5);
        VIEW_IDS.put(R.id.iconThree, 6);
        VIEW_IDS.put(R.id.iconFour, 7);
        VIEW_IDS.put(R.id.iconFive, 8);
        VIEW_IDS.put(R.id.iconSix, 9);
        VIEW_IDS.put(R.id.iconSeven, 10);
        VIEW_IDS.put(R.id.iconEight, 11);
        VIEW_IDS.put(R.id.iconNine, 12);
        VIEW_IDS.put(R.id.horizontalButton, 13);
        VIEW_IDS.put(R.id.horizontalButtonTwo, 14);
        // Slots 15 and 16 are the two layouts, cast to FrameLayout and LinearLayout.
        VIEW_IDS.put(R.id.contentFrame, 15);
        VIEW_IDS.put(R.id.contentLayout, 16);
        VIEW_IDS.put(R.id.iconTen, 17);
        VIEW_IDS.put(R.id.iconEleven, 18);
        VIEW_IDS.put(R.id.iconTwelve, 19);
        VIEW_IDS.put(R.id.verticalButtonFour, 20);
        VIEW_IDS.put(R.id.dividerView, 21);
        VIEW_IDS.put(R.id.footerLayout, 22);
        VIEW_IDS.put(R.id.titleText, 23);
        VIEW_IDS.put(R.id.subtitleText, 24);
    }

    public LayoutReadTabEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 entries: slot 0 plus the 24 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
    }

    private LayoutReadTabEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order 1 to 24, and a layout view of another class at any of these
        // ids throws ClassCastException.
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (VerticalEditCustomButton) bindings[2],
                (VerticalEditCustomButton) bindings[3],
                (VerticalEditCustomButton) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (HorizontalEditCustomButton) bindings[13],
                (HorizontalEditCustomButton) bindings[14],
                (FrameLayout) bindings[15],
                (LinearLayout) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[19],
                (VerticalEditCustomButton) bindings[20],
                (View) bindings[21],
                (LinearLayout) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so that getBinding on the root finds this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; executeBindings is empty, so no view changes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no bound variables, so nothing is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty because the layout binds no expressions, so all the work happens in the constructor.
     */
    @Override
    protected void executeBindings() {
    }
}
