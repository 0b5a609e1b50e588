/*
 * Binds the single info button of a merge layout whose views are inflated straight into a caller's
 * container. inflate adds them to parent and then binds against parent itself, so getRoot returns
 * the caller's container rather than a view of this layout.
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
 * View binding of pages_view_info_button (a merge layout: its views go into the given parent).
 */
public final class PagesViewInfoButtonBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageButton infoButton;

    private PagesViewInfoButtonBinding(View rootView, ImageButton infoButton) {
        this.rootView = rootView;
        this.infoButton = infoButton;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because a merge layout has no root of its own, so its children go
     * directly into parent; bind then searches all of parent, including views it already held.
     */
    @NonNull
    public static PagesViewInfoButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.pages_view_info_button, parent);
        return bind(parent);
    }

    @NonNull
    public static PagesViewInfoButtonBinding bind(@NonNull View root) {
        return new PagesViewInfoButtonBinding(root,
                (ImageButton) root.findViewById(R.id.infoButton));
    }
}
