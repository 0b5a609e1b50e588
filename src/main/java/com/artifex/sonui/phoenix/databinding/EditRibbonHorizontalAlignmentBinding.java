/*
 * Binds the controls of a merge layout: inflate places the layout's views straight into the given
 * parent and then binds the parent, so getRoot is that parent. Besides the four alignment buttons,
 * bind also looks up the bold, italic, underline, strikethrough and font size ids, and since it
 * searches the parent's whole subtree these fields can refer to views added to the same parent by
 * other layouts.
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
 * View binding of edit_ribbon_horizontal_alignment (a merge layout: its views go into the given parent).
 */
public final class EditRibbonHorizontalAlignmentBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageButton buttonAlignCenter;
    @NonNull public final ImageButton buttonAlignJustify;
    @NonNull public final ImageButton buttonAlignLeft;
    @NonNull public final ImageButton buttonAlignRight;
    /**
     * These ids are shared with the text styling and font styling bindings, so bindings made on
     * one parent reach the same views.
     */
    @NonNull public final ImageButton buttonBold;
    @NonNull public final ImageButton buttonFontSizeDown;
    @NonNull public final ImageButton buttonFontSizeUp;
    @NonNull public final ImageButton buttonItalic;
    @NonNull public final ImageButton buttonStrikethrough;
    @NonNull public final ImageButton buttonUnderline;
    @NonNull public final TextView fontName;
    @NonNull public final TextView fontSize;

    /**
     * Private, so instances come only from bind, which supplies every view.
     */
    private EditRibbonHorizontalAlignmentBinding(View rootView, ImageButton buttonAlignCenter, ImageButton buttonAlignJustify, ImageButton buttonAlignLeft, ImageButton buttonAlignRight, ImageButton buttonBold, ImageButton buttonFontSizeDown, ImageButton buttonFontSizeUp, ImageButton buttonItalic, ImageButton buttonStrikethrough, ImageButton buttonUnderline, TextView fontName, TextView fontSize) {
        this.rootView = rootView;
        this.buttonAlignCenter = buttonAlignCenter;
        this.buttonAlignJustify = buttonAlignJustify;
        this.buttonAlignLeft = buttonAlignLeft;
        this.buttonAlignRight = buttonAlignRight;
        this.buttonBold = buttonBold;
        this.buttonFontSizeDown = buttonFontSizeDown;
        this.buttonFontSizeUp = buttonFontSizeUp;
        this.buttonItalic = buttonItalic;
        this.buttonStrikethrough = buttonStrikethrough;
        this.buttonUnderline = buttonUnderline;
        this.fontName = fontName;
        this.fontSize = fontSize;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRibbonHorizontalAlignmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, so there is no separate view to add by
        // hand.
        inflater.inflate(R.layout.edit_ribbon_horizontal_alignment, parent);
        return bind(parent);
    }

    @NonNull
    public static EditRibbonHorizontalAlignmentBinding bind(@NonNull View root) {
        // Each lookup returns the first view with that id in a depth-first search of root; a view
        // found under an id but of another class fails its cast with ClassCastException.
        return new EditRibbonHorizontalAlignmentBinding(root,
                (ImageButton) root.findViewById(R.id.buttonAlignCenter),
                (ImageButton) root.findViewById(R.id.buttonAlignJustify),
                (ImageButton) root.findViewById(R.id.buttonAlignLeft),
                (ImageButton) root.findViewById(R.id.buttonAlignRight),
                (ImageButton) root.findViewById(R.id.buttonBold),
                (ImageButton) root.findViewById(R.id.buttonFontSizeDown),
                (ImageButton) root.findViewById(R.id.buttonFontSizeUp),
                (ImageButton) root.findViewById(R.id.buttonItalic),
                (ImageButton) root.findViewById(R.id.buttonStrikethrough),
                (ImageButton) root.findViewById(R.id.buttonUnderline),
                (TextView) root.findViewById(R.id.fontName),
                (TextView) root.findViewById(R.id.fontSize));
    }
}
