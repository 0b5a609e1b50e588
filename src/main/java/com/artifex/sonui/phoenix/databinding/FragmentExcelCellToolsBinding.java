/*
 * Holds typed references to the cell tools layout: a LinearLayout root with a cancel button and
 * six tool buttons. inflate produces the view and passes it to bind, which looks up each id under
 * the root and hands the results to the private constructor.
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
 * View binding of fragment_excel_cell_tools.
 */
public final class FragmentExcelCellToolsBinding {
    /**
     * Returned by getRoot; bind requires the root to be a LinearLayout.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton cancelButton;
    /**
     * The six cellTool fields are bound by id only; this class sets no icon, description or
     * listener on them.
     */
    @NonNull public final ImageButton cellToolA;
    @NonNull public final ImageButton cellToolB;
    @NonNull public final ImageButton cellToolC;
    @NonNull public final ImageButton cellToolD;
    @NonNull public final ImageButton cellToolE;
    @NonNull public final ImageButton cellToolF;

    /**
     * Every argument after the root is an ImageButton, so only the order shared with bind keeps
     * each field on its own view.
     */
    private FragmentExcelCellToolsBinding(LinearLayout rootView, ImageButton cancelButton, ImageButton cellToolA, ImageButton cellToolB, ImageButton cellToolC, ImageButton cellToolD, ImageButton cellToolE, ImageButton cellToolF) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cellToolA = cellToolA;
        this.cellToolB = cellToolB;
        this.cellToolC = cellToolC;
        this.cellToolD = cellToolD;
        this.cellToolE = cellToolE;
        this.cellToolF = cellToolF;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcelCellToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcelCellToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching is left to the next line, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_excel_cell_tools, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentExcelCellToolsBinding bind(@NonNull View root) {
        // Cast failures surface here as ClassCastException, and a missing id leaves its field
        // null.
        return new FragmentExcelCellToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (ImageButton) root.findViewById(R.id.cellToolA),
                (ImageButton) root.findViewById(R.id.cellToolB),
                (ImageButton) root.findViewById(R.id.cellToolC),
                (ImageButton) root.findViewById(R.id.cellToolD),
                (ImageButton) root.findViewById(R.id.cellToolE),
                (ImageButton) root.findViewById(R.id.cellToolF));
    }
}
