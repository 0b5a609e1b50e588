/*
 * Turns the fragment_excel_formulas layout into typed references: a cancel button, a category
 * label, the formulas list and the formulasDialog ConstraintLayout, all under a LinearLayout root.
 * inflate builds the view tree and hands its root to bind, which resolves each id once and stores
 * the view in a final field, so callers read the fields instead of repeating lookups.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_excel_formulas.
 */
public final class FragmentExcelFormulasBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton cancelButton;
    @NonNull public final TextView category;
    @NonNull public final ListView formulas;
    @NonNull public final ConstraintLayout formulasDialog;

    private FragmentExcelFormulasBinding(LinearLayout rootView, ImageButton cancelButton, TextView category, ListView formulas, ConstraintLayout formulasDialog) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.category = category;
        this.formulas = formulas;
        this.formulasDialog = formulasDialog;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcelFormulasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so a given parent only supplies layout params for the
     * root, then adds the root itself when asked; with the flag true, parent must be non-null,
     * since addView is called on it.
     */
    @NonNull
    public static FragmentExcelFormulasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_excel_formulas, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentExcelFormulasBinding bind(@NonNull View root) {
        // Casts root to LinearLayout and searches its subtree by id for each child; a view of
        // another class under one of these ids makes its cast throw ClassCastException.
        return new FragmentExcelFormulasBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (TextView) root.findViewById(R.id.category),
                (ListView) root.findViewById(R.id.formulas),
                (ConstraintLayout) root.findViewById(R.id.formulasDialog));
    }
}
