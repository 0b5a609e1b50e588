/*
 * Binds the page navigation buttons and reflow controls of a merge layout that inflates directly
 * into a caller-supplied container. inflate adds the layout's children to parent and then runs
 * bind on parent, so every lookup searches the whole container. getRoot therefore returns that
 * container, not a view owned by this layout.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of pages_view_info_options (a merge layout: its views go into the given parent).
 */
public final class PagesViewInfoOptionsBinding {
    /**
     * The container passed to inflate, or whatever view was given to bind; it is never cast, so
     * any View type is accepted.
     */
    @NonNull private final View rootView;
    @NonNull public final ImageButton infoBtnFirstPage;
    @NonNull public final ImageButton infoBtnLastPage;
    @NonNull public final ImageButton infoBtnNextPage;
    @NonNull public final ImageButton infoBtnPreviousPage;
    @NonNull public final LinearLayout infoReflowContainer;
    /**
     * An AndroidX SwitchCompat, so its checked state is read through the CompoundButton API it
     * inherits.
     */
    @NonNull public final SwitchCompat infoSwitchReflow;

    /**
     * Four ImageButton parameters come in a row; bind must keep this order, since swapping first
     * and last page, for example, still compiles.
     */
    private PagesViewInfoOptionsBinding(View rootView, ImageButton infoBtnFirstPage, ImageButton infoBtnLastPage, ImageButton infoBtnNextPage, ImageButton infoBtnPreviousPage, LinearLayout infoReflowContainer, SwitchCompat infoSwitchReflow) {
        this.rootView = rootView;
        this.infoBtnFirstPage = infoBtnFirstPage;
        this.infoBtnLastPage = infoBtnLastPage;
        this.infoBtnNextPage = infoBtnNextPage;
        this.infoBtnPreviousPage = infoBtnPreviousPage;
        this.infoReflowContainer = infoReflowContainer;
        this.infoSwitchReflow = infoSwitchReflow;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagesViewInfoOptionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null root the inflater attaches the merged children to parent at once; if
        // parent already holds a view with one of these ids, findViewById may return that earlier
        // view instead.
        inflater.inflate(R.layout.pages_view_info_options, parent);
        return bind(parent);
    }

    @NonNull
    public static PagesViewInfoOptionsBinding bind(@NonNull View root) {
        return new PagesViewInfoOptionsBinding(root,
                (ImageButton) root.findViewById(R.id.infoBtnFirstPage),
                (ImageButton) root.findViewById(R.id.infoBtnLastPage),
                (ImageButton) root.findViewById(R.id.infoBtnNextPage),
                (ImageButton) root.findViewById(R.id.infoBtnPreviousPage),
                (LinearLayout) root.findViewById(R.id.infoReflowContainer),
                (SwitchCompat) root.findViewById(R.id.infoSwitchReflow));
    }
}
