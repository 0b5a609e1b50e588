/*
 * Wraps the views of the fragment_pdf_signatures_ribbon layout: a LinearLayout root and seven
 * ImageButtons. bind resolves them by id in one pass and passes them to the private constructor.
 * Both inflate overloads reach bind after inflating, so a binding reflects the hierarchy as it
 * stood at that moment.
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
 * View binding of fragment_pdf_signatures_ribbon.
 */
public final class FragmentPdfSignaturesRibbonBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonDelete;
    @NonNull public final ImageButton buttonDigitalSignatures;
    @NonNull public final ImageButton buttonESignatures;
    @NonNull public final ImageButton buttonNextSignature;
    @NonNull public final ImageButton buttonPreviousSignature;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonUndo;

    /**
     * Parameters follow the field order; since all seven after rootView are ImageButton, bind's
     * argument order is the only thing that puts each button in its own field.
     */
    private FragmentPdfSignaturesRibbonBinding(LinearLayout rootView, ImageButton buttonDelete, ImageButton buttonDigitalSignatures, ImageButton buttonESignatures, ImageButton buttonNextSignature, ImageButton buttonPreviousSignature, ImageButton buttonRedo, ImageButton buttonUndo) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonDigitalSignatures = buttonDigitalSignatures;
        this.buttonESignatures = buttonESignatures;
        this.buttonNextSignature = buttonNextSignature;
        this.buttonPreviousSignature = buttonPreviousSignature;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
    }

    /**
     * Gives back the root LinearLayout; the button fields are views that bind found under it.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfSignaturesRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfSignaturesRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_signatures_ribbon, parent, false);
        // Added after inflating; addView on a null parent throws NullPointerException, so
        // attachToParent true requires a parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfSignaturesRibbonBinding bind(@NonNull View root) {
        // findViewById returns the first view in root's subtree with each id, so if the layout
        // repeats an id, only one of those views is bound.
        return new FragmentPdfSignaturesRibbonBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonDigitalSignatures),
                (ImageButton) root.findViewById(R.id.buttonESignatures),
                (ImageButton) root.findViewById(R.id.buttonNextSignature),
                (ImageButton) root.findViewById(R.id.buttonPreviousSignature),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonUndo));
    }
}
