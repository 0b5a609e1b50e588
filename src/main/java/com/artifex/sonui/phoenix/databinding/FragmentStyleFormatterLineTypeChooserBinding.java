/*
 * Typed handle on the fragment_style_formatter_line_type_chooser layout, holding a cancel image
 * button and eleven cell views, A to K, under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind looks up each child by id once and feeds the results in fixed order to
 * the private constructor, which stores them in final fields. getRoot returns the root.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_style_formatter_line_type_chooser.
 */
public final class FragmentStyleFormatterLineTypeChooserBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonCancel;
    /**
     * Cells are held as plain View and set from the id of the same name; fields are final, so a
     * re-inflated layout needs a new binding.
     */
    @NonNull public final View cellA;
    @NonNull public final View cellB;
    @NonNull public final View cellC;
    @NonNull public final View cellD;
    @NonNull public final View cellE;
    @NonNull public final View cellF;
    @NonNull public final View cellG;
    @NonNull public final View cellH;
    @NonNull public final View cellI;
    @NonNull public final View cellJ;
    @NonNull public final View cellK;

    /**
     * Parameter order must mirror the argument order in bind, since eleven same-typed View
     * parameters would accept any permutation without a compile error.
     */
    private FragmentStyleFormatterLineTypeChooserBinding(LinearLayout rootView, ImageButton buttonCancel, View cellA, View cellB, View cellC, View cellD, View cellE, View cellF, View cellG, View cellH, View cellI, View cellJ, View cellK) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.cellA = cellA;
        this.cellB = cellB;
        this.cellC = cellC;
        this.cellD = cellD;
        this.cellE = cellE;
        this.cellF = cellF;
        this.cellG = cellG;
        this.cellH = cellH;
        this.cellI = cellI;
        this.cellJ = cellJ;
        this.cellK = cellK;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStyleFormatterLineTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStyleFormatterLineTypeChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_style_formatter_line_type_chooser, parent, false);
        // With attachToParent true the parent must be non-null because addView is invoked on it;
        // inflation itself never attaches, so bind always gets the layout's own root.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentStyleFormatterLineTypeChooserBinding bind(@NonNull View root) {
        // Casting root to LinearLayout throws ClassCastException for any other view type, and the
        // cancel lookup must find an ImageButton.
        return new FragmentStyleFormatterLineTypeChooserBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonCancel),
                (View) root.findViewById(R.id.cellA),
                (View) root.findViewById(R.id.cellB),
                (View) root.findViewById(R.id.cellC),
                (View) root.findViewById(R.id.cellD),
                (View) root.findViewById(R.id.cellE),
                (View) root.findViewById(R.id.cellF),
                (View) root.findViewById(R.id.cellG),
                (View) root.findViewById(R.id.cellH),
                (View) root.findViewById(R.id.cellI),
                (View) root.findViewById(R.id.cellJ),
                (View) root.findViewById(R.id.cellK));
    }
}
