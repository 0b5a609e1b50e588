/*
 * Binds a layout with a LinearLayout root, exposing nine alignment buttons, a ConstraintLayout
 * named alignDialog and a cancel button. Unlike the merge bindings, inflate builds a standalone
 * view tree, and the caller chooses whether it is added to a parent.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_excel_cell_alignment.
 */
public final class FragmentExcelCellAlignmentBinding {
    /**
     * The root has its own type here, so getRoot returns the LinearLayout rather than a parent.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton alignBottom;
    @NonNull public final ImageButton alignBottomLeft;
    @NonNull public final ImageButton alignBottomRight;
    @NonNull public final ImageButton alignCenter;
    @NonNull public final ConstraintLayout alignDialog;
    @NonNull public final ImageButton alignLeft;
    @NonNull public final ImageButton alignRight;
    @NonNull public final ImageButton alignTop;
    @NonNull public final ImageButton alignTopLeft;
    @NonNull public final ImageButton alignTopRight;
    @NonNull public final ImageButton cancelButton;

    private FragmentExcelCellAlignmentBinding(LinearLayout rootView, ImageButton alignBottom, ImageButton alignBottomLeft, ImageButton alignBottomRight, ImageButton alignCenter, ConstraintLayout alignDialog, ImageButton alignLeft, ImageButton alignRight, ImageButton alignTop, ImageButton alignTopLeft, ImageButton alignTopRight, ImageButton cancelButton) {
        this.rootView = rootView;
        this.alignBottom = alignBottom;
        this.alignBottomLeft = alignBottomLeft;
        this.alignBottomRight = alignBottomRight;
        this.alignCenter = alignCenter;
        this.alignDialog = alignDialog;
        this.alignLeft = alignLeft;
        this.alignRight = alignRight;
        this.alignTop = alignTop;
        this.alignTopLeft = alignTopLeft;
        this.alignTopRight = alignTopRight;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcelCellAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout attributes, so the root has no
        // LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcelCellAlignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets LayoutInflater build the root's
        // LayoutParams from the parent's type; the separate addView then attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.fragment_excel_cell_alignment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentExcelCellAlignmentBinding bind(@NonNull View root) {
        // The root is cast to LinearLayout, so a root of another class throws ClassCastException;
        // each child id is resolved by a depth-first search under the root.
        return new FragmentExcelCellAlignmentBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.alignBottom),
                (ImageButton) root.findViewById(R.id.alignBottomLeft),
                (ImageButton) root.findViewById(R.id.alignBottomRight),
                (ImageButton) root.findViewById(R.id.alignCenter),
                (ConstraintLayout) root.findViewById(R.id.alignDialog),
                (ImageButton) root.findViewById(R.id.alignLeft),
                (ImageButton) root.findViewById(R.id.alignRight),
                (ImageButton) root.findViewById(R.id.alignTop),
                (ImageButton) root.findViewById(R.id.alignTopLeft),
                (ImageButton) root.findViewById(R.id.alignTopRight),
                (ImageButton) root.findViewById(R.id.cancelButton));
    }
}
