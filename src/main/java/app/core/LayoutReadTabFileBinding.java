/*
 * Holds, as public final fields, the nine HorizontalEditCustomButton views of one inflated
 * file-tab layout, so callers reach each button through the binding. A subclass finds the views
 * and passes them to the constructor, which hands the root to ViewDataBinding and stores each
 * button in its same-named field. The fields never change after that.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

/**
 * The binding of layout_read_tab_file: the file tab's save, share, print, open-in and password buttons.
 */
public abstract class LayoutReadTabFileBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalEditCustomButton extractTextButton;

    @NonNull
    public final HorizontalEditCustomButton openInButton;

    @NonNull
    public final HorizontalEditCustomButton openInPdfButton;

    @NonNull
    public final HorizontalEditCustomButton printButton;

    @NonNull
    public final HorizontalEditCustomButton saveAsButton;

    @NonNull
    public final HorizontalEditCustomButton saveAsPdfButton;

    @NonNull
    public final HorizontalEditCustomButton saveButton;

    @NonNull
    public final HorizontalEditCustomButton setPasswordButton;

    @NonNull
    public final HorizontalEditCustomButton shareButton;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the buttons
     * in exactly this parameter order. Swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    public LayoutReadTabFileBinding(Object bindingComponent, View root,
            HorizontalEditCustomButton extractTextButton,
            HorizontalEditCustomButton openInButton,
            HorizontalEditCustomButton openInPdfButton,
            HorizontalEditCustomButton printButton,
            HorizontalEditCustomButton saveAsButton,
            HorizontalEditCustomButton saveAsPdfButton,
            HorizontalEditCustomButton saveButton,
            HorizontalEditCustomButton setPasswordButton,
            HorizontalEditCustomButton shareButton) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.extractTextButton = extractTextButton;
        this.openInButton = openInButton;
        this.openInPdfButton = openInPdfButton;
        this.printButton = printButton;
        this.saveAsButton = saveAsButton;
        this.saveAsPdfButton = saveAsPdfButton;
        this.saveButton = saveButton;
        this.setPasswordButton = setPasswordButton;
        this.shareButton = shareButton;
    }
}
