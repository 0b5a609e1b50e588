/*
 * Holds the views of the fragment_pdf_redactions_ribbon layout: a LinearLayout root holding seven
 * ImageButtons. Inflation through either inflate overload, or a root supplied directly, goes
 * through bind, which performs every id lookup once. The fields are final and never refreshed
 * afterwards.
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
 * View binding of fragment_pdf_redactions_ribbon.
 */
public final class FragmentPdfRedactionsRibbonBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonApplyRedactions;
    @NonNull public final ImageButton buttonDelete;
    @NonNull public final ImageButton buttonRedactArea;
    @NonNull public final ImageButton buttonRedactText;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonSecureSave;
    @NonNull public final ImageButton buttonUndo;

    /**
     * Every parameter after rootView is an ImageButton, so the compiler cannot catch a mix-up in
     * argument order; bind supplies them in the same alphabetical order declared here.
     */
    private FragmentPdfRedactionsRibbonBinding(LinearLayout rootView, ImageButton buttonApplyRedactions, ImageButton buttonDelete, ImageButton buttonRedactArea, ImageButton buttonRedactText, ImageButton buttonRedo, ImageButton buttonSecureSave, ImageButton buttonUndo) {
        this.rootView = rootView;
        this.buttonApplyRedactions = buttonApplyRedactions;
        this.buttonDelete = buttonDelete;
        this.buttonRedactArea = buttonRedactArea;
        this.buttonRedactText = buttonRedactText;
        this.buttonRedo = buttonRedo;
        this.buttonSecureSave = buttonSecureSave;
        this.buttonUndo = buttonUndo;
    }

    /**
     * Returns the LinearLayout that bind cast from its argument; it is the view to attach or
     * display.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfRedactionsRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root has no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfRedactionsRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; passing parent with false lets the inflater build
        // layout params for that parent while still returning the inflated root.
        View root = inflater.inflate(R.layout.fragment_pdf_redactions_ribbon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfRedactionsRibbonBinding bind(@NonNull View root) {
        // A missing id gives a null field; an id held by a view that is not an ImageButton throws
        // ClassCastException here.
        return new FragmentPdfRedactionsRibbonBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonApplyRedactions),
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonRedactArea),
                (ImageButton) root.findViewById(R.id.buttonRedactText),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonSecureSave),
                (ImageButton) root.findViewById(R.id.buttonUndo));
    }
}
