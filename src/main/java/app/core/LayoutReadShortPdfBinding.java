/*
 * Stores the root ConstraintLayout and six shortcut ImageViews as final fields, each set once at
 * construction. The constructor is protected, so only subclasses such as
 * LayoutReadShortPdfBindingImpl create an instance. Each subclass must pass the views in this
 * constructor's parameter order, whatever order its own id map uses.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_read_short_pdf that LayoutReadShortPdfBindingImpl binds: the shortcut buttons of the PDF toolbar.
 */
public abstract class LayoutReadShortPdfBinding extends ViewDataBinding {
    /**
     * Filled from slot 0 by the Impl, so this is the binding's root view itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView btnShortAuthor;
    @NonNull
    public final ImageView btnShortDraw;
    @NonNull
    public final ImageView btnShortESign;
    @NonNull
    public final ImageView btnShortHighlight;
    @NonNull
    public final ImageView btnShortNote;
    @NonNull
    public final ImageView btnShortRemove;

    /**
     * Parameters are alphabetical by button. The Impl's map numbers them draw 1, remove 2,
     * highlight 3, eSign 4, note 5, author 6, so its call passes slot 6 first and slot 2 last.
     */
    protected LayoutReadShortPdfBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView btnShortAuthor, ImageView btnShortDraw, ImageView btnShortESign, ImageView btnShortHighlight, ImageView btnShortNote, ImageView btnShortRemove) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.btnShortAuthor = btnShortAuthor;
        this.btnShortDraw = btnShortDraw;
        this.btnShortESign = btnShortESign;
        this.btnShortHighlight = btnShortHighlight;
        this.btnShortNote = btnShortNote;
        this.btnShortRemove = btnShortRemove;
    }
}
