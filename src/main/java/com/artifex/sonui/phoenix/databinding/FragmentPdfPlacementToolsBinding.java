/*
 * Binds the fragment_pdf_placement_tools layout: a LinearLayout root holding a cancel ImageButton
 * and the placementTool entries, which are bound as LinearLayout rather than as buttons. Either
 * inflate overload inflates the layout and passes its root to bind, which fills the final fields
 * once by id lookup and casting.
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
 * View binding of fragment_pdf_placement_tools.
 */
public final class FragmentPdfPlacementToolsBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton cancelButton;
    /**
     * Typed LinearLayout, as are the six other placementTool fields, so the element with each of
     * these ids must be a LinearLayout or a subclass for bind's cast to pass.
     */
    @NonNull public final LinearLayout placementToolA;
    @NonNull public final LinearLayout placementToolB;
    @NonNull public final LinearLayout placementToolC;
    @NonNull public final LinearLayout placementToolD;
    @NonNull public final LinearLayout placementToolE;
    @NonNull public final LinearLayout placementToolF;
    @NonNull public final LinearLayout placementToolG;

    /**
     * Takes cancelButton and then tools A through G in order; bind must pass its lookups in this
     * same order.
     */
    private FragmentPdfPlacementToolsBinding(LinearLayout rootView, ImageButton cancelButton, LinearLayout placementToolA, LinearLayout placementToolB, LinearLayout placementToolC, LinearLayout placementToolD, LinearLayout placementToolE, LinearLayout placementToolF, LinearLayout placementToolG) {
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
        // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfPlacementToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_placement_tools, parent, false);
        // Done after inflation because the inflater was told not to attach; parent must be
        // non-null whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfPlacementToolsBinding bind(@NonNull View root) {
        // The seven placementTool lookups share one type, so swapping two of them here would still
        // compile but put the wrong view in a field; keep them aligned with the constructor
        // parameters.
        return new FragmentPdfPlacementToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (LinearLayout) root.findViewById(R.id.placementToolA),
                (LinearLayout) root.findViewById(R.id.placementToolB),
                (LinearLayout) root.findViewById(R.id.placementToolC),
                (LinearLayout) root.findViewById(R.id.placementToolD),
                (LinearLayout) root.findViewById(R.id.placementToolE),
                (LinearLayout) root.findViewById(R.id.placementToolF),
                (LinearLayout) root.findViewById(R.id.placementToolG));
    }
}
