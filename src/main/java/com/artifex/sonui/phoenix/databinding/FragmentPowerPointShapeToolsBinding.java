/*
 * Holds typed references to the views of the fragment_power_point_shape_tools layout: a cancel
 * button and fifteen shape tool image buttons, A to O, under a LinearLayout root. Either inflate
 * overload builds the view tree from the layout resource and hands it to bind, or a caller passes
 * an already inflated tree to bind directly. bind looks up each child once by id and passes the
 * results to the private constructor, which stores them in final fields. getRoot returns the root
 * view.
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
 * View binding of fragment_power_point_shape_tools.
 */
public final class FragmentPowerPointShapeToolsBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Each public field is set once in the constructor from the view bind finds under the id of
     * the same name, so it reflects the tree at bind time and is never reassigned.
     */
    @NonNull public final ImageButton cancelButton;
    @NonNull public final ImageButton shapeToolA;
    @NonNull public final ImageButton shapeToolB;
    @NonNull public final ImageButton shapeToolC;
    @NonNull public final ImageButton shapeToolD;
    @NonNull public final ImageButton shapeToolE;
    @NonNull public final ImageButton shapeToolF;
    @NonNull public final ImageButton shapeToolG;
    @NonNull public final ImageButton shapeToolH;
    @NonNull public final ImageButton shapeToolI;
    @NonNull public final ImageButton shapeToolJ;
    @NonNull public final ImageButton shapeToolK;
    @NonNull public final ImageButton shapeToolL;
    @NonNull public final ImageButton shapeToolM;
    @NonNull public final ImageButton shapeToolN;
    @NonNull public final ImageButton shapeToolO;

    /**
     * Parameters are positional and all sixteen buttons share one type, so the argument order in
     * bind must match this list exactly; swapping two lines would compile and silently bind the
     * wrong buttons.
     */
    private FragmentPowerPointShapeToolsBinding(LinearLayout rootView, ImageButton cancelButton, ImageButton shapeToolA, ImageButton shapeToolB, ImageButton shapeToolC, ImageButton shapeToolD, ImageButton shapeToolE, ImageButton shapeToolF, ImageButton shapeToolG, ImageButton shapeToolH, ImageButton shapeToolI, ImageButton shapeToolJ, ImageButton shapeToolK, ImageButton shapeToolL, ImageButton shapeToolM, ImageButton shapeToolN, ImageButton shapeToolO) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.shapeToolA = shapeToolA;
        this.shapeToolB = shapeToolB;
        this.shapeToolC = shapeToolC;
        this.shapeToolD = shapeToolD;
        this.shapeToolE = shapeToolE;
        this.shapeToolF = shapeToolF;
        this.shapeToolG = shapeToolG;
        this.shapeToolH = shapeToolH;
        this.shapeToolI = shapeToolI;
        this.shapeToolJ = shapeToolJ;
        this.shapeToolK = shapeToolK;
        this.shapeToolL = shapeToolL;
        this.shapeToolM = shapeToolM;
        this.shapeToolN = shapeToolN;
        this.shapeToolO = shapeToolO;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the result detached, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static FragmentPowerPointShapeToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, and the parent only supplies layout params;
     * attaching happens afterwards through addView, so with attachToParent true the parent must
     * not be null or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentPowerPointShapeToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_power_point_shape_tools, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Casting root to LinearLayout throws ClassCastException if the given view is any other type,
     * and each child cast likewise requires the found view to be an ImageButton.
     */
    @NonNull
    public static FragmentPowerPointShapeToolsBinding bind(@NonNull View root) {
        return new FragmentPowerPointShapeToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (ImageButton) root.findViewById(R.id.shapeToolA),
                (ImageButton) root.findViewById(R.id.shapeToolB),
                (ImageButton) root.findViewById(R.id.shapeToolC),
                (ImageButton) root.findViewById(R.id.shapeToolD),
                (ImageButton) root.findViewById(R.id.shapeToolE),
                (ImageButton) root.findViewById(R.id.shapeToolF),
                (ImageButton) root.findViewById(R.id.shapeToolG),
                (ImageButton) root.findViewById(R.id.shapeToolH),
                (ImageButton) root.findViewById(R.id.shapeToolI),
                (ImageButton) root.findViewById(R.id.shapeToolJ),
                (ImageButton) root.findViewById(R.id.shapeToolK),
                (ImageButton) root.findViewById(R.id.shapeToolL),
                (ImageButton) root.findViewById(R.id.shapeToolM),
                (ImageButton) root.findViewById(R.id.shapeToolN),
                (ImageButton) root.findViewById(R.id.shapeToolO));
    }
}
