/*
 * Binds the fragment_pdf_drawing_tools layout: a cancel image button and six drawing tool entries
 * lettered A to F, each a LinearLayout rather than a button, under a LinearLayout root. inflate
 * creates the tree and bind resolves the seven ids once into final fields, which callers use to
 * attach click handling, since the binding sets none itself.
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
 * View binding of fragment_pdf_drawing_tools.
 */
public final class FragmentPdfDrawingToolsBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton cancelButton;
    /**
     * Because each tool is a LinearLayout, the views inside it are not exposed here; reach them
     * through the field with findViewById or getChildAt.
     */
    @NonNull public final LinearLayout drawingToolA;
    @NonNull public final LinearLayout drawingToolB;
    @NonNull public final LinearLayout drawingToolC;
    @NonNull public final LinearLayout drawingToolD;
    @NonNull public final LinearLayout drawingToolE;
    @NonNull public final LinearLayout drawingToolF;

    private FragmentPdfDrawingToolsBinding(LinearLayout rootView, ImageButton cancelButton, LinearLayout drawingToolA, LinearLayout drawingToolB, LinearLayout drawingToolC, LinearLayout drawingToolD, LinearLayout drawingToolE, LinearLayout drawingToolF) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.drawingToolA = drawingToolA;
        this.drawingToolB = drawingToolB;
        this.drawingToolC = drawingToolC;
        this.drawingToolD = drawingToolD;
        this.drawingToolE = drawingToolE;
        this.drawingToolF = drawingToolF;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfDrawingToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so parent only lends layout params, and adds the root when attachToParent
     * is true, which then needs a non-null parent.
     */
    @NonNull
    public static FragmentPdfDrawingToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_drawing_tools, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfDrawingToolsBinding bind(@NonNull View root) {
        // Casts root and the six tools to LinearLayout and cancelButton to ImageButton; the six
        // tool arguments share a type, so their A-to-F order is kept only by matching the
        // constructor's parameter order.
        return new FragmentPdfDrawingToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (LinearLayout) root.findViewById(R.id.drawingToolA),
                (LinearLayout) root.findViewById(R.id.drawingToolB),
                (LinearLayout) root.findViewById(R.id.drawingToolC),
                (LinearLayout) root.findViewById(R.id.drawingToolD),
                (LinearLayout) root.findViewById(R.id.drawingToolE),
                (LinearLayout) root.findViewById(R.id.drawingToolF));
    }
}
