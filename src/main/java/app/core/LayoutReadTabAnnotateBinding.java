/*
 * Holds fourteen view references for the annotate tab, each passed in once by a subclass
 * constructor and kept in a final field. The super call declares no observable fields, so the
 * binding only spares callers view lookups.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

/**
 * The binding of layout_read_tab_annotate: the annotate tab's highlight, note, author, draw and clear
 * buttons, and the draw colours and line thickness.
 */
public abstract class LayoutReadTabAnnotateBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalEditCustomButton authorButton;

    @NonNull
    public final HorizontalEditCustomButton clearButton;

    /**
     * Typed as plain View, so any view class at this id passes the cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final HorizontalEditCustomButton drawButton;

    @NonNull
    public final ConstraintLayout drawContainer;

    @NonNull
    public final ImageView firstColorView;

    @NonNull
    public final ImageView fourthColorView;

    @NonNull
    public final HorizontalEditCustomButton highlightButton;

    @NonNull
    public final TextView lineThicknessView;

    @NonNull
    public final ImageView moreColorView;

    @NonNull
    public final HorizontalEditCustomButton noteButton;

    @NonNull
    public final ImageView secondColorView;

    @NonNull
    public final LinearLayout sizeLayout;

    @NonNull
    public final ImageView thirdColorView;

    /**
     * Parameters are in alphabetical order of field name. LayoutReadTabAnnotateBindingImpl passes
     * bindings[1] to bindings[14] in this same order, so authorButton gets slot 1 and
     * thirdColorView gets slot 14.
     */
    public LayoutReadTabAnnotateBinding(Object bindingComponent, View root,
            HorizontalEditCustomButton authorButton,
            HorizontalEditCustomButton clearButton,
            View divider,
            HorizontalEditCustomButton drawButton,
            ConstraintLayout drawContainer,
            ImageView firstColorView,
            ImageView fourthColorView,
            HorizontalEditCustomButton highlightButton,
            TextView lineThicknessView,
            ImageView moreColorView,
            HorizontalEditCustomButton noteButton,
            ImageView secondColorView,
            LinearLayout sizeLayout,
            ImageView thirdColorView) {
        // The 0 is the local observable field count, so no field changes are watched.
        super(bindingComponent, root, 0);
        this.authorButton = authorButton;
        this.clearButton = clearButton;
        this.divider = divider;
        this.drawButton = drawButton;
        this.drawContainer = drawContainer;
        // The four colour views are separate fields, ordered first, fourth, second, third by the
        // alphabetical order of their names rather than by number.
        this.firstColorView = firstColorView;
        this.fourthColorView = fourthColorView;
        this.highlightButton = highlightButton;
        this.lineThicknessView = lineThicknessView;
        this.moreColorView = moreColorView;
        this.noteButton = noteButton;
        this.secondColorView = secondColorView;
        this.sizeLayout = sizeLayout;
        // This is the last assignment; since all fields are final, none change after construction.
        this.thirdColorView = thirdColorView;
    }
}
