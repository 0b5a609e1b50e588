/*
 * Exposes nine HorizontalEditCustomButton views of the format tab as public final fields, so code
 * that handles this tab reads each button directly. A subclass resolves the views from the
 * inflated layout and calls the constructor, which passes the root to ViewDataBinding and then
 * copies each argument into the field with the same name.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

/**
 * The binding of layout_read_tab_format: the shape tab's style, colour, stroke and arrange buttons.
 */
public abstract class LayoutReadTabFormatBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalEditCustomButton bringBackButton;

    @NonNull
    public final HorizontalEditCustomButton bringBackwardButton;

    @NonNull
    public final HorizontalEditCustomButton bringForwardButton;

    @NonNull
    public final HorizontalEditCustomButton bringFrontButton;

    @NonNull
    public final HorizontalEditCustomButton colorButton;

    @NonNull
    public final HorizontalEditCustomButton strokeColorButton;

    @NonNull
    public final HorizontalEditCustomButton strokeSizeButton;

    @NonNull
    public final HorizontalEditCustomButton strokeStyleButton;

    @NonNull
    public final HorizontalEditCustomButton styleButton;

    /**
     * All nine parameters share one type, so the compiler cannot catch arguments passed out of
     * order. The caller must follow this sequence, from bringBackButton through styleButton.
     */
    public LayoutReadTabFormatBinding(Object bindingComponent, View root,
            HorizontalEditCustomButton bringBackButton,
            HorizontalEditCustomButton bringBackwardButton,
            HorizontalEditCustomButton bringForwardButton,
            HorizontalEditCustomButton bringFrontButton,
            HorizontalEditCustomButton colorButton,
            HorizontalEditCustomButton strokeColorButton,
            HorizontalEditCustomButton strokeSizeButton,
            HorizontalEditCustomButton strokeStyleButton,
            HorizontalEditCustomButton styleButton) {
        // Passing 0 declares no observable local fields for ViewDataBinding to track.
        super(bindingComponent, root, 0);
        this.bringBackButton = bringBackButton;
        this.bringBackwardButton = bringBackwardButton;
        this.bringForwardButton = bringForwardButton;
        this.bringFrontButton = bringFrontButton;
        this.colorButton = colorButton;
        this.strokeColorButton = strokeColorButton;
        this.strokeSizeButton = strokeSizeButton;
        this.strokeStyleButton = strokeStyleButton;
        this.styleButton = styleButton;
    }
}
