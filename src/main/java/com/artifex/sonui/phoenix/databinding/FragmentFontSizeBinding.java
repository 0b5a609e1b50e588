/*
 * Binds the fragment_font_size layout, a LinearLayout root with one nested LinearLayout,
 * fontSizeList, which inflate or bind resolve once so callers can reach it without another lookup.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_font_size.
 */
public final class FragmentFontSizeBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * The only child this binding resolves; any other view in the layout must be reached through
     * getRoot.
     */
    @NonNull public final LinearLayout fontSizeList;

    private FragmentFontSizeBinding(LinearLayout rootView, LinearLayout fontSizeList) {
        this.rootView = rootView;
        this.fontSizeList = fontSizeList;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root itself only when attachToParent is true, which then
     * needs a non-null parent.
     */
    @NonNull
    public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_font_size, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentFontSizeBinding bind(@NonNull View root) {
        // Both root and child are cast to LinearLayout, so either being another class throws
        // ClassCastException.
        return new FragmentFontSizeBinding((LinearLayout) root,
                (LinearLayout) root.findViewById(R.id.fontSizeList));
    }
}
