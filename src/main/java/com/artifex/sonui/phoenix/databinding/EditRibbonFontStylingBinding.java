/*
 * Binds the four font controls of a merge layout: inflate adds the layout's views directly to the
 * given parent and then binds that parent, so getRoot returns the parent rather than a view of its
 * own.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of edit_ribbon_font_styling (a merge layout: its views go into the given parent).
 */
public final class EditRibbonFontStylingBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageButton buttonFontSizeDown;
    @NonNull public final ImageButton buttonFontSizeUp;
    @NonNull public final TextView fontName;
    @NonNull public final TextView fontSize;

    private EditRibbonFontStylingBinding(View rootView, ImageButton buttonFontSizeDown, ImageButton buttonFontSizeUp, TextView fontName, TextView fontSize) {
        this.rootView = rootView;
        this.buttonFontSizeDown = buttonFontSizeDown;
        this.buttonFontSizeUp = buttonFontSizeUp;
        this.fontName = fontName;
        this.fontSize = fontSize;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRibbonFontStylingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, which a merge layout requires.
        inflater.inflate(R.layout.edit_ribbon_font_styling, parent);
        return bind(parent);
    }

    @NonNull
    public static EditRibbonFontStylingBinding bind(@NonNull View root) {
        // findViewById searches root and all its descendants and returns the first view with each
        // id, so the fields may point into any part of the parent's tree.
        return new EditRibbonFontStylingBinding(root,
                (ImageButton) root.findViewById(R.id.buttonFontSizeDown),
                (ImageButton) root.findViewById(R.id.buttonFontSizeUp),
                (TextView) root.findViewById(R.id.fontName),
                (TextView) root.findViewById(R.id.fontSize));
    }
}
