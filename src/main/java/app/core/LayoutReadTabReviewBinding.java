/*
 * Holds eight HorizontalEditCustomButton views of the review tab in fields a to h, all public
 * final and set once by a protected constructor. A subclass supplies the views in parameter order,
 * and the root goes to ViewDataBinding with no observable local fields.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

/**
 * Views of layout_read_tab_review that LayoutReadTabReviewBindingImpl binds: the change-tracking and comment buttons (fields a to h in constructor order, the names the review tab reads).
 */
public abstract class LayoutReadTabReviewBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalEditCustomButton a;
    @NonNull
    public final HorizontalEditCustomButton b;
    @NonNull
    public final HorizontalEditCustomButton c;
    @NonNull
    public final HorizontalEditCustomButton d;
    @NonNull
    public final HorizontalEditCustomButton e;
    @NonNull
    public final HorizontalEditCustomButton f;
    @NonNull
    public final HorizontalEditCustomButton g;
    @NonNull
    public final HorizontalEditCustomButton h;

    /**
     * Field a takes the first button argument and h the last. Since all eight share one type, only
     * the caller checks the order.
     */
    protected LayoutReadTabReviewBinding(Object bindingComponent, View root, HorizontalEditCustomButton a, HorizontalEditCustomButton b, HorizontalEditCustomButton c, HorizontalEditCustomButton d, HorizontalEditCustomButton e, HorizontalEditCustomButton f, HorizontalEditCustomButton g, HorizontalEditCustomButton h) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
