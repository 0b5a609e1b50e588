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
 * View binding of fragment_pdf_placement_tools.
 */
public final class FragmentPdfPlacementToolsBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton cancelButton;
    @NonNull public final ImageButton placementToolA;
    @NonNull public final ImageButton placementToolB;
    @NonNull public final ImageButton placementToolC;
    @NonNull public final ImageButton placementToolD;
    @NonNull public final ImageButton placementToolE;
    @NonNull public final ImageButton placementToolF;
    @NonNull public final ImageButton placementToolG;

    private FragmentPdfPlacementToolsBinding(LinearLayout rootView, ImageButton cancelButton, ImageButton placementToolA, ImageButton placementToolB, ImageButton placementToolC, ImageButton placementToolD, ImageButton placementToolE, ImageButton placementToolF, ImageButton placementToolG) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.placementToolA = placementToolA;
        this.placementToolB = placementToolB;
        this.placementToolC = placementToolC;
        this.placementToolD = placementToolD;
        this.placementToolE = placementToolE;
        this.placementToolF = placementToolF;
        this.placementToolG = placementToolG;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfPlacementToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfPlacementToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_placement_tools, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfPlacementToolsBinding bind(@NonNull View root) {
        return new FragmentPdfPlacementToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (ImageButton) root.findViewById(R.id.placementToolA),
                (ImageButton) root.findViewById(R.id.placementToolB),
                (ImageButton) root.findViewById(R.id.placementToolC),
                (ImageButton) root.findViewById(R.id.placementToolD),
                (ImageButton) root.findViewById(R.id.placementToolE),
                (ImageButton) root.findViewById(R.id.placementToolF),
                (ImageButton) root.findViewById(R.id.placementToolG));
    }
}
