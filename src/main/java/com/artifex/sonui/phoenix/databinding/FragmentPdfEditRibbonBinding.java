/*
 * Binds the fragment_pdf_edit_ribbon layout: undo, redo and delete buttons, three tool buttons for
 * drawing, placement and text, three chevron images, and three plain views for background color,
 * foreground color and style formatting, under a LinearLayout root. inflate builds the tree and
 * bind resolves the twelve ids once into final fields. The binding only holds references; it sets
 * no colors, listeners or chevron states.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_pdf_edit_ribbon.
 */
public final class FragmentPdfEditRibbonBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * backgroundColor, foregroundColor and styleFormatter are plain View fields, so a caller
     * needing a more specific class must cast them itself.
     */
    @NonNull public final View backgroundColor;
    @NonNull public final ImageButton buttonDelete;
    @NonNull public final ImageButton buttonDrawTool;
    @NonNull public final ImageButton buttonPlacementTool;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonTextTool;
    @NonNull public final ImageButton buttonUndo;
    /**
     * Three ImageViews lettered A to C; nothing in this class pairs a chevron with a tool button.
     */
    @NonNull public final ImageView chevronA;
    @NonNull public final ImageView chevronB;
    @NonNull public final ImageView chevronC;
    @NonNull public final View foregroundColor;
    @NonNull public final View styleFormatter;

    /**
     * Parameters follow the fields' alphabetical order, which bind must repeat; six share the
     * ImageButton type and three share ImageView, so a swapped argument would compile unnoticed.
     */
    private FragmentPdfEditRibbonBinding(LinearLayout rootView, View backgroundColor, ImageButton buttonDelete, ImageButton buttonDrawTool, ImageButton buttonPlacementTool, ImageButton buttonRedo, ImageButton buttonTextTool, ImageButton buttonUndo, ImageView chevronA, ImageView chevronB, ImageView chevronC, View foregroundColor, View styleFormatter) {
        this.rootView = rootView;
        this.backgroundColor = backgroundColor;
        this.buttonDelete = buttonDelete;
        this.buttonDrawTool = buttonDrawTool;
        this.buttonPlacementTool = buttonPlacementTool;
        this.buttonRedo = buttonRedo;
        this.buttonTextTool = buttonTextTool;
        this.buttonUndo = buttonUndo;
        this.chevronA = chevronA;
        this.chevronB = chevronB;
        this.chevronC = chevronC;
        this.foregroundColor = foregroundColor;
        this.styleFormatter = styleFormatter;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfEditRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so a given parent only supplies layout params, then adds
     * the root itself when asked, which requires a non-null parent.
     */
    @NonNull
    public static FragmentPdfEditRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_edit_ribbon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfEditRibbonBinding bind(@NonNull View root) {
        // Casts to plain View always succeed; the LinearLayout, ImageButton and ImageView casts
        // throw ClassCastException if the layout declares another class under the id.
        return new FragmentPdfEditRibbonBinding((LinearLayout) root,
                (View) root.findViewById(R.id.backgroundColor),
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonDrawTool),
                (ImageButton) root.findViewById(R.id.buttonPlacementTool),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonTextTool),
                (ImageButton) root.findViewById(R.id.buttonUndo),
                (ImageView) root.findViewById(R.id.chevronA),
                (ImageView) root.findViewById(R.id.chevronB),
                (ImageView) root.findViewById(R.id.chevronC),
                (View) root.findViewById(R.id.foregroundColor),
                (View) root.findViewById(R.id.styleFormatter));
    }
}
