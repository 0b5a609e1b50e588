/*
 * Binds the fragment_style_formatter_line_ending_chooser layout: a cancel image button and ten
 * list cell views numbered 0 to 9 under a LinearLayout root. inflate builds the tree from that
 * layout resource and forwards it to bind. bind finds each child by id and hands the results in
 * order to the private constructor. The final fields then give callers direct access to the views,
 * and getRoot returns the root view.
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
 * View binding of fragment_style_formatter_line_ending_chooser.
 */
public final class FragmentStyleFormatterLineEndingChooserBinding {
    /**
     * Exposed only through getRoot.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonCancel;
    /**
     * The ten cells are bound as plain View, each taken from the id of the same name under root at
     * bind time; they are never reassigned.
     */
    @NonNull public final View styleFormatterListCell0;
    @NonNull public final View styleFormatterListCell1;
    @NonNull public final View styleFormatterListCell2;
    @NonNull public final View styleFormatterListCell3;
    @NonNull public final View styleFormatterListCell4;
    @NonNull public final View styleFormatterListCell5;
    @NonNull public final View styleFormatterListCell6;
    @NonNull public final View styleFormatterListCell7;
    @NonNull public final View styleFormatterListCell8;
    @NonNull public final View styleFormatterListCell9;

    /**
     * Ten of the parameters are View, so their position must match the lookup order in bind;
     * exchanging two lines would, for example, put cell 3's view in styleFormatterListCell4
     * without any compile error.
     */
    private FragmentStyleFormatterLineEndingChooserBinding(LinearLayout rootView, ImageButton buttonCancel, View styleFormatterListCell0, View styleFormatterListCell1, View styleFormatterListCell2, View styleFormatterListCell3, View styleFormatterListCell4, View styleFormatterListCell5, View styleFormatterListCell6, View styleFormatterListCell7, View styleFormatterListCell8, View styleFormatterListCell9) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.styleFormatterListCell0 = styleFormatterListCell0;
        this.styleFormatterListCell1 = styleFormatterListCell1;
        this.styleFormatterListCell2 = styleFormatterListCell2;
        this.styleFormatterListCell3 = styleFormatterListCell3;
        this.styleFormatterListCell4 = styleFormatterListCell4;
        this.styleFormatterListCell5 = styleFormatterListCell5;
        this.styleFormatterListCell6 = styleFormatterListCell6;
        this.styleFormatterListCell7 = styleFormatterListCell7;
        this.styleFormatterListCell8 = styleFormatterListCell8;
        this.styleFormatterListCell9 = styleFormatterListCell9;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStyleFormatterLineEndingChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and false: the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStyleFormatterLineEndingChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false here so the inflater returns this layout's root, not the
        // parent; bind relies on receiving the LinearLayout.
        View root = inflater.inflate(R.layout.fragment_style_formatter_line_ending_chooser, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentStyleFormatterLineEndingChooserBinding bind(@NonNull View root) {
        // Casts root first; a view of another type throws ClassCastException here before any cell
        // lookup runs.
        return new FragmentStyleFormatterLineEndingChooserBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonCancel),
                (View) root.findViewById(R.id.styleFormatterListCell0),
                (View) root.findViewById(R.id.styleFormatterListCell1),
                (View) root.findViewById(R.id.styleFormatterListCell2),
                (View) root.findViewById(R.id.styleFormatterListCell3),
                (View) root.findViewById(R.id.styleFormatterListCell4),
                (View) root.findViewById(R.id.styleFormatterListCell5),
                (View) root.findViewById(R.id.styleFormatterListCell6),
                (View) root.findViewById(R.id.styleFormatterListCell7),
                (View) root.findViewById(R.id.styleFormatterListCell8),
                (View) root.findViewById(R.id.styleFormatterListCell9));
    }
}
