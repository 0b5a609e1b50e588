/*
 * Binds the fragment_excel_freeze_tools layout: a LinearLayout root holding a cancel button and
 * four freeze tool buttons lettered A to D. inflate builds the tree and bind looks each button up
 * by id once, storing it in a final field that callers read to attach behavior.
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
 * View binding of fragment_excel_freeze_tools.
 */
public final class FragmentExcelFreezeToolsBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton cancelButton;
    /**
     * Nothing in this class ties a letter to a particular freeze action; the four buttons differ
     * only by their ids.
     */
    @NonNull public final ImageButton freezeToolA;
    @NonNull public final ImageButton freezeToolB;
    @NonNull public final ImageButton freezeToolC;
    @NonNull public final ImageButton freezeToolD;

    private FragmentExcelFreezeToolsBinding(LinearLayout rootView, ImageButton cancelButton, ImageButton freezeToolA, ImageButton freezeToolB, ImageButton freezeToolC, ImageButton freezeToolD) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.freezeToolA = freezeToolA;
        this.freezeToolB = freezeToolB;
        this.freezeToolC = freezeToolC;
        this.freezeToolD = freezeToolD;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcelFreezeToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so a non-null parent only lends layout params, then adds the root when
     * attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static FragmentExcelFreezeToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_excel_freeze_tools, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentExcelFreezeToolsBinding bind(@NonNull View root) {
        // Casts the root to LinearLayout and each found child to ImageButton; a layout whose view
        // classes differ throws ClassCastException here.
        return new FragmentExcelFreezeToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (ImageButton) root.findViewById(R.id.freezeToolA),
                (ImageButton) root.findViewById(R.id.freezeToolB),
                (ImageButton) root.findViewById(R.id.freezeToolC),
                (ImageButton) root.findViewById(R.id.freezeToolD));
    }
}
