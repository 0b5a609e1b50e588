/*
 * Binds the bold, italic, strikethrough and underline buttons of a merge layout; inflate adds the
 * layout's views to the given parent and binds that parent, so getRoot returns the parent.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of edit_ribbon_text_styling (a merge layout: its views go into the given parent).
 */
public final class EditRibbonTextStylingBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageButton buttonBold;
    @NonNull public final ImageButton buttonItalic;
    @NonNull public final ImageButton buttonStrikethrough;
    @NonNull public final ImageButton buttonUnderline;

    /**
     * Private, so only bind builds an instance.
     */
    private EditRibbonTextStylingBinding(View rootView, ImageButton buttonBold, ImageButton buttonItalic, ImageButton buttonStrikethrough, ImageButton buttonUnderline) {
        this.rootView = rootView;
        this.buttonBold = buttonBold;
        this.buttonItalic = buttonItalic;
        this.buttonStrikethrough = buttonStrikethrough;
        this.buttonUnderline = buttonUnderline;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRibbonTextStylingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaching to parent is required for a merge layout, which has no root view of its own.
        inflater.inflate(R.layout.edit_ribbon_text_styling, parent);
        return bind(parent);
    }

    @NonNull
    public static EditRibbonTextStylingBinding bind(@NonNull View root) {
        // Ids are looked up in the whole subtree of root with the first match winning, and a match
        // of another class fails the cast.
        return new EditRibbonTextStylingBinding(root,
                (ImageButton) root.findViewById(R.id.buttonBold),
                (ImageButton) root.findViewById(R.id.buttonItalic),
                (ImageButton) root.findViewById(R.id.buttonStrikethrough),
                (ImageButton) root.findViewById(R.id.buttonUnderline));
    }
}
