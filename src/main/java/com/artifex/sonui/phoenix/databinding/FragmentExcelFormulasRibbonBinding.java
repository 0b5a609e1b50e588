/*
 * Holds typed references to every control of the fragment_excel_formulas_ribbon layout: sixteen
 * image buttons and a horizontal scroll view under a LinearLayout root. inflate creates the view
 * tree and passes its root to bind, which resolves each id once and fills the final fields through
 * the private constructor, so an instance can only come from these static factories. The binding
 * sets no listeners and keeps no state of its own; callers wire clicks onto the fields after it is
 * built.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_excel_formulas_ribbon.
 */
public final class FragmentExcelFormulasRibbonBinding {
    /**
     * Top view of the inflated layout, kept private and reached only through getRoot.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonAutoSum;
    @NonNull public final ImageButton buttonCopy;
    @NonNull public final ImageButton buttonCut;
    @NonNull public final ImageButton buttonDelete;
    /**
     * Nine formula-category buttons follow, Engineering through TimeAndDate, in the same
     * alphabetical order that every field of this class keeps.
     */
    @NonNull public final ImageButton buttonFormulaEngineering;
    @NonNull public final ImageButton buttonFormulaFinancial;
    @NonNull public final ImageButton buttonFormulaInformation;
    @NonNull public final ImageButton buttonFormulaLogical;
    @NonNull public final ImageButton buttonFormulaLookup;
    @NonNull public final ImageButton buttonFormulaMaths;
    @NonNull public final ImageButton buttonFormulaStatistical;
    @NonNull public final ImageButton buttonFormulaText;
    @NonNull public final ImageButton buttonFormulaTimeAndDate;
    @NonNull public final ImageButton buttonPaste;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonUndo;
    /**
     * Typed as HorizontalScrollView, so bind fails with ClassCastException if the layout declares
     * another class under this id.
     */
    @NonNull public final HorizontalScrollView horizontalScrollView;

    /**
     * Parameters arrive in the alphabetical order bind passes them; adding a control means adding
     * a field, a parameter here and a lookup in bind at the matching position.
     */
    private FragmentExcelFormulasRibbonBinding(LinearLayout rootView, ImageButton buttonAutoSum, ImageButton buttonCopy, ImageButton buttonCut, ImageButton buttonDelete, ImageButton buttonFormulaEngineering, ImageButton buttonFormulaFinancial, ImageButton buttonFormulaInformation, ImageButton buttonFormulaLogical, ImageButton buttonFormulaLookup, ImageButton buttonFormulaMaths, ImageButton buttonFormulaStatistical, ImageButton buttonFormulaText, ImageButton buttonFormulaTimeAndDate, ImageButton buttonPaste, ImageButton buttonRedo, ImageButton buttonUndo, HorizontalScrollView horizontalScrollView) {
        this.rootView = rootView;
        this.buttonAutoSum = buttonAutoSum;
        this.buttonCopy = buttonCopy;
        this.buttonCut = buttonCut;
        this.buttonDelete = buttonDelete;
        this.buttonFormulaEngineering = buttonFormulaEngineering;
        this.buttonFormulaFinancial = buttonFormulaFinancial;
        this.buttonFormulaInformation = buttonFormulaInformation;
        this.buttonFormulaLogical = buttonFormulaLogical;
        this.buttonFormulaLookup = buttonFormulaLookup;
        this.buttonFormulaMaths = buttonFormulaMaths;
        this.buttonFormulaStatistical = buttonFormulaStatistical;
        this.buttonFormulaText = buttonFormulaText;
        this.buttonFormulaTimeAndDate = buttonFormulaTimeAndDate;
        this.buttonPaste = buttonPaste;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
        this.horizontalScrollView = horizontalScrollView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: the root gets no layout params from a container and
     * is left unattached.
     */
    @NonNull
    public static FragmentExcelFormulasRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches afterwards, so a given parent lends its layout
     * params to the root, and the root is added in one explicit step; with attachToParent true a
     * null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentExcelFormulasRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_excel_formulas_ribbon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Can also wrap a view tree inflated elsewhere, as long as its root is a LinearLayout and the
     * tree holds all seventeen ids.
     */
    @NonNull
    public static FragmentExcelFormulasRibbonBinding bind(@NonNull View root) {
        // The argument list must line up with the constructor's parameter order: sixteen arguments
        // share the ImageButton type, so swapping two lookups would compile and silently bind each
        // field to the wrong button.
        return new FragmentExcelFormulasRibbonBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonAutoSum),
                (ImageButton) root.findViewById(R.id.buttonCopy),
                (ImageButton) root.findViewById(R.id.buttonCut),
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonFormulaEngineering),
                (ImageButton) root.findViewById(R.id.buttonFormulaFinancial),
                (ImageButton) root.findViewById(R.id.buttonFormulaInformation),
                (ImageButton) root.findViewById(R.id.buttonFormulaLogical),
                (ImageButton) root.findViewById(R.id.buttonFormulaLookup),
                (ImageButton) root.findViewById(R.id.buttonFormulaMaths),
                (ImageButton) root.findViewById(R.id.buttonFormulaStatistical),
                (ImageButton) root.findViewById(R.id.buttonFormulaText),
                (ImageButton) root.findViewById(R.id.buttonFormulaTimeAndDate),
                (ImageButton) root.findViewById(R.id.buttonPaste),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonUndo),
                (HorizontalScrollView) root.findViewById(R.id.horizontalScrollView));
    }
}
