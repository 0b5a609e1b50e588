/*
 * Holds typed references to the search panel's views: its background container, text input, and
 * previous, next and close buttons. inflate builds the layout and passes its root to bind, which
 * looks up the five views once and hands them to the private constructor. getRoot returns the top
 * LinearLayout; only the three-argument inflate is offered, so callers always pass a parent and a
 * flag.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.artifex.sonui.phoenix.R;

/**
 * View binding of sodk_editor_mui_search_fragment: the search panel with its input, previous/next
 * and close buttons.
 */
public final class SodkEditorMuiSearchFragmentBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout searchPanelBg;
    @NonNull public final EditText searchInput;
    @NonNull public final ImageButton searchPreviousBtn;
    @NonNull public final ImageButton searchNextBtn;
    @NonNull public final ImageButton searchCloseButton;

    /**
     * Parameter order is not alphabetical; bind passes its lookups in this same order, and
     * swapping any two of the three ImageButton arguments would still compile.
     */
    private SodkEditorMuiSearchFragmentBinding(LinearLayout rootView, LinearLayout searchPanelBg, EditText searchInput,
            ImageButton searchPreviousBtn, ImageButton searchNextBtn, ImageButton searchCloseButton) {
        this.rootView = rootView;
        this.searchPanelBg = searchPanelBg;
        this.searchInput = searchInput;
        this.searchPreviousBtn = searchPreviousBtn;
        this.searchNextBtn = searchNextBtn;
        this.searchCloseButton = searchCloseButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SodkEditorMuiSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.sodk_editor_mui_search_fragment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SodkEditorMuiSearchFragmentBinding bind(@NonNull View root) {
        // No casts appear because View.findViewById is generic and infers each result's type from
        // the constructor parameter; a view of a different class still throws ClassCastException
        // here, and a missing id gives null.
        return new SodkEditorMuiSearchFragmentBinding((LinearLayout) root,
                root.findViewById(R.id.searchPanelBg),
                root.findViewById(R.id.searchInput),
                root.findViewById(R.id.searchPreviousBtn),
                root.findViewById(R.id.searchNextBtn),
                root.findViewById(R.id.searchCloseButton));
    }
}
