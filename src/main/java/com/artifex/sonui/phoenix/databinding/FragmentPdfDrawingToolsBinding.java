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
    @NonNull public final ImageButton drawingToolA;
    @NonNull public final ImageButton drawingToolB;
    @NonNull public final ImageButton drawingToolC;
    @NonNull public final ImageButton drawingToolD;
    @NonNull public final ImageButton drawingToolE;
    @NonNull public final ImageButton drawingToolF;

    private FragmentPdfDrawingToolsBinding(LinearLayout rootView, ImageButton cancelButton, ImageButton drawingToolA, ImageButton drawingToolB, ImageButton drawingToolC, ImageButton drawingToolD, ImageButton drawingToolE, ImageButton drawingToolF) {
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

    @NonNull
    public static FragmentPdfDrawingToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_drawing_tools, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfDrawingToolsBinding bind(@NonNull View root) {
        return new FragmentPdfDrawingToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (ImageButton) root.findViewById(R.id.drawingToolA),
                (ImageButton) root.findViewById(R.id.drawingToolB),
                (ImageButton) root.findViewById(R.id.drawingToolC),
                (ImageButton) root.findViewById(R.id.drawingToolD),
                (ImageButton) root.findViewById(R.id.drawingToolE),
                (ImageButton) root.findViewById(R.id.drawingToolF));
    }
}
