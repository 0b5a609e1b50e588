/*
 * Gives typed access to the fragment_stamp_chooser layout: a browse button and twelve stamp image
 * buttons, A to L, below a LinearLayout root. The inflate overloads build the view tree from the
 * layout resource and pass it to bind, which looks up every child by id once and passes the
 * results in fixed order to the private constructor. getRoot returns the root for the caller to
 * display.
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
 * View binding of fragment_stamp_chooser.
 */
public final class FragmentStampChooserBinding {
    /**
     * Returned by getRoot; inflate supplies the freshly inflated tree, and bind the view it was
     * given.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Fields are final and set only in the constructor, each from the view bind finds under the
     * matching id.
     */
    @NonNull public final ImageButton buttonBrowseForStamp;
    @NonNull public final ImageButton buttonStampA;
    @NonNull public final ImageButton buttonStampB;
    @NonNull public final ImageButton buttonStampC;
    @NonNull public final ImageButton buttonStampD;
    @NonNull public final ImageButton buttonStampE;
    @NonNull public final ImageButton buttonStampF;
    @NonNull public final ImageButton buttonStampG;
    @NonNull public final ImageButton buttonStampH;
    @NonNull public final ImageButton buttonStampI;
    @NonNull public final ImageButton buttonStampJ;
    @NonNull public final ImageButton buttonStampK;
    @NonNull public final ImageButton buttonStampL;

    /**
     * The thirteen button parameters share a type, so their order must match the findViewById
     * calls in bind; a swap compiles but wires the wrong button to the wrong field.
     */
    private FragmentStampChooserBinding(LinearLayout rootView, ImageButton buttonBrowseForStamp, ImageButton buttonStampA, ImageButton buttonStampB, ImageButton buttonStampC, ImageButton buttonStampD, ImageButton buttonStampE, ImageButton buttonStampF, ImageButton buttonStampG, ImageButton buttonStampH, ImageButton buttonStampI, ImageButton buttonStampJ, ImageButton buttonStampK, ImageButton buttonStampL) {
        this.rootView = rootView;
        this.buttonBrowseForStamp = buttonBrowseForStamp;
        this.buttonStampA = buttonStampA;
        this.buttonStampB = buttonStampB;
        this.buttonStampC = buttonStampC;
        this.buttonStampD = buttonStampD;
        this.buttonStampE = buttonStampE;
        this.buttonStampF = buttonStampF;
        this.buttonStampG = buttonStampG;
        this.buttonStampH = buttonStampH;
        this.buttonStampI = buttonStampI;
        this.buttonStampJ = buttonStampJ;
        this.buttonStampK = buttonStampK;
        this.buttonStampL = buttonStampL;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStampChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and false, so the
        // result is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStampChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching by hand keeps the inflater from returning the parent
        // instead of the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_stamp_chooser, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentStampChooserBinding bind(@NonNull View root) {
        // Arguments are evaluated left to right, so if root is, for example, a FrameLayout rather
        // than a LinearLayout, this cast throws ClassCastException before any child is looked up.
        return new FragmentStampChooserBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonBrowseForStamp),
                (ImageButton) root.findViewById(R.id.buttonStampA),
                (ImageButton) root.findViewById(R.id.buttonStampB),
                (ImageButton) root.findViewById(R.id.buttonStampC),
                (ImageButton) root.findViewById(R.id.buttonStampD),
                (ImageButton) root.findViewById(R.id.buttonStampE),
                (ImageButton) root.findViewById(R.id.buttonStampF),
                (ImageButton) root.findViewById(R.id.buttonStampG),
                (ImageButton) root.findViewById(R.id.buttonStampH),
                (ImageButton) root.findViewById(R.id.buttonStampI),
                (ImageButton) root.findViewById(R.id.buttonStampJ),
                (ImageButton) root.findViewById(R.id.buttonStampK),
                (ImageButton) root.findViewById(R.id.buttonStampL));
    }
}
