/*
 * Stores six page-tab HorizontalEditCustomButton views and a plain View divider as public final
 * fields, set once by a protected constructor that only subclasses can call. The subclass supplies
 * the views in the parameter order shown, and the root goes to ViewDataBinding, which tracks no
 * observable local fields here.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

/**
 * Views of layout_read_tab_page that LayoutReadTabPageBindingImpl binds: the page buttons and the divider.
 */
public abstract class LayoutReadTabPageBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalEditCustomButton btnDeletePage;
    @NonNull
    public final HorizontalEditCustomButton btnDuplicatePage;
    @NonNull
    public final HorizontalEditCustomButton btnFirstPage;
    @NonNull
    public final HorizontalEditCustomButton btnGoToPage;
    @NonNull
    public final HorizontalEditCustomButton btnLastPage;
    @NonNull
    public final HorizontalEditCustomButton btnReflow;
    @NonNull
    public final View layoutDividerPpt;

    /**
     * Arguments are matched by position: the six buttons come first and layoutDividerPpt is last.
     * A swapped pair of buttons would still compile.
     */
    protected LayoutReadTabPageBinding(Object bindingComponent, View root, HorizontalEditCustomButton btnDeletePage, HorizontalEditCustomButton btnDuplicatePage, HorizontalEditCustomButton btnFirstPage, HorizontalEditCustomButton btnGoToPage, HorizontalEditCustomButton btnLastPage, HorizontalEditCustomButton btnReflow, View layoutDividerPpt) {
        super(bindingComponent, root, 0);
        this.btnDeletePage = btnDeletePage;
        this.btnDuplicatePage = btnDuplicatePage;
        this.btnFirstPage = btnFirstPage;
        this.btnGoToPage = btnGoToPage;
        this.btnLastPage = btnLastPage;
        this.btnReflow = btnReflow;
        this.layoutDividerPpt = layoutDividerPpt;
    }
}
