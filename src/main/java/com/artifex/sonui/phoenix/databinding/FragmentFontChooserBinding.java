/*
 * Binds the fragment_font_chooser layout, whose FrameLayout root holds a blocker view and a
 * LinearLayout of fonts, both resolved once into final fields. Unlike the other bindings here it
 * offers only the three-argument inflate, so callers always pass a parent, or null, and the attach
 * flag.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_font_chooser: the list of fonts over a background that closes the chooser.
 */
public final class FragmentFontChooserBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final View buttonBackgroundBlocker;
    @NonNull public final LinearLayout fontList;

    private FragmentFontChooserBinding(FrameLayout rootView, View buttonBackgroundBlocker, LinearLayout fontList) {
        this.rootView = rootView;
        this.buttonBackgroundBlocker = buttonBackgroundBlocker;
        this.fontList = fontList;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, so parent only lends layout params, and adds the root only when asked; a
     * true flag with a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentFontChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_font_chooser, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentFontChooserBinding bind(@NonNull View root) {
        // No casts are written because findViewById is generic: each result takes the type of the
        // constructor parameter it fills, and a view of another class still fails with
        // ClassCastException.
        return new FragmentFontChooserBinding((FrameLayout) root, root.findViewById(R.id.buttonBackgroundBlocker),
                root.findViewById(R.id.fontList));
    }
}
