/*
 * Binds the fragment_pdf_text_tools layout: a LinearLayout root with a cancel ImageButton and four
 * textTool ImageButtons. The inflate overloads inflate the layout and defer to bind, which fills
 * the final fields once by id.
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
 * View binding of fragment_pdf_text_tools.
 */
public final class FragmentPdfTextToolsBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton cancelButton;
    @NonNull public final ImageButton textToolA;
    @NonNull public final ImageButton textToolB;
    @NonNull public final ImageButton textToolC;
    @NonNull public final ImageButton textToolD;

    /**
     * Called only by bind, with arguments in the order declared here; all five after rootView
     * share one type.
     */
    private FragmentPdfTextToolsBinding(LinearLayout rootView, ImageButton cancelButton, ImageButton textToolA, ImageButton textToolB, ImageButton textToolC, ImageButton textToolD) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.textToolA = textToolA;
        this.textToolB = textToolB;
        this.textToolC = textToolC;
        this.textToolD = textToolD;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfTextToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfTextToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching off so the returned view is this layout's root; parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_pdf_text_tools, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfTextToolsBinding bind(@NonNull View root) {
        // bind also accepts a root inflated elsewhere, as long as that root is a LinearLayout and
        // each id names an ImageButton.
        return new FragmentPdfTextToolsBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.cancelButton),
                (ImageButton) root.findViewById(R.id.textToolA),
                (ImageButton) root.findViewById(R.id.textToolB),
                (ImageButton) root.findViewById(R.id.textToolC),
                (ImageButton) root.findViewById(R.id.textToolD));
    }
}
