/*
 * Gives typed references to the twenty-five child views of the fragment_power_point_document
 * layout plus its LinearLayout root. These are buttons, a DocumentViewPpt, a ConstraintLayout
 * callout widget with two buttons, and several FrameLayout and FragmentContainerView hosts. The
 * inflate overloads and bind form one path: inflation yields a root, bind looks every id up once
 * and casts it, and the private constructor stores the results. Nothing is re-read afterwards, so
 * views replaced in the hierarchy later are not reflected.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.artifex.sonui.editor.DocumentViewPpt;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_power_point_document.
 */
public final class FragmentPowerPointDocumentBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final FrameLayout backgroundBlockerView;
    @NonNull public final ImageButton buttonCloseDoc;
    @NonNull public final ImageButton buttonFind;
    @NonNull public final ImageButton buttonFullScreenReader;
    @NonNull public final ImageButton buttonMore;
    @NonNull public final ImageButton buttonPlaySlideShow;
    @NonNull public final ImageButton buttonToggleDrawInsertRibbon;
    @NonNull public final ImageButton buttonToggleEditRibbon;
    /**
     * Bound as ConstraintLayout; its two buttons get their own fields, and they are found by id
     * anywhere under the root, not only inside this widget.
     */
    @NonNull public final ConstraintLayout calloutWidget;
    @NonNull public final ImageButton calloutWidgetButtonA;
    @NonNull public final ImageButton calloutWidgetButtonB;
    @NonNull public final FragmentContainerView chooseFontFragmentContainer;
    /**
     * The element with id docView must be a DocumentViewPpt or a subclass for the cast in bind to
     * pass.
     */
    @NonNull public final DocumentViewPpt docView;
    @NonNull public final FrameLayout documentView;
    /**
     * Bound as FragmentContainerView, the view that hosts a fragment; this binding holds only the
     * container, never the fragment placed in it.
     */
    @NonNull public final FragmentContainerView drawInsertRibbon;
    @NonNull public final FragmentContainerView editRibbon;
    @NonNull public final LinearLayout fileOperationsContainer;
    /**
     * Unlike the other fragment hosts, this one is typed FrameLayout; FragmentContainerView
     * extends FrameLayout, so either class in the layout passes the cast.
     */
    @NonNull public final FrameLayout fontSizeFragmentContainer;
    @NonNull public final FragmentContainerView footer;
    /**
     * Plain View, so the layout may use any class for header.
     */
    @NonNull public final View header;
    @NonNull public final ScrollView menuOptionsScrollView;
    @NonNull public final LinearLayout pagesViewInfoOptionsContainer;
    @NonNull public final FragmentContainerView searchFragment;
    @NonNull public final FragmentContainerView shapeToolsFragmentContainer;
    @NonNull public final FragmentContainerView styleFormatterFragmentContainer;

    /**
     * There are twenty-five views after rootView, many sharing ImageButton or
     * FragmentContainerView as their type, so a slip in bind's argument order would still compile
     * and bind the wrong view to a field; both lists follow the same alphabetical order.
     */
    private FragmentPowerPointDocumentBinding(LinearLayout rootView, FrameLayout backgroundBlockerView, ImageButton buttonCloseDoc, ImageButton buttonFind, ImageButton buttonFullScreenReader, ImageButton buttonMore, ImageButton buttonPlaySlideShow, ImageButton buttonToggleDrawInsertRibbon, ImageButton buttonToggleEditRibbon, ConstraintLayout calloutWidget, ImageButton calloutWidgetButtonA, ImageButton calloutWidgetButtonB, FragmentContainerView chooseFontFragmentContainer, DocumentViewPpt docView, FrameLayout documentView, FragmentContainerView drawInsertRibbon, FragmentContainerView editRibbon, LinearLayout fileOperationsContainer, FrameLayout fontSizeFragmentContainer, FragmentContainerView footer, View header, ScrollView menuOptionsScrollView, LinearLayout pagesViewInfoOptionsContainer, FragmentContainerView searchFragment, FragmentContainerView shapeToolsFragmentContainer, FragmentContainerView styleFormatterFragmentContainer) {
        this.rootView = rootView;
        this.backgroundBlockerView = backgroundBlockerView;
        this.buttonCloseDoc = buttonCloseDoc;
        this.buttonFind = buttonFind;
        this.buttonFullScreenReader = buttonFullScreenReader;
        this.buttonMore = buttonMore;
        this.buttonPlaySlideShow = buttonPlaySlideShow;
        this.buttonToggleDrawInsertRibbon = buttonToggleDrawInsertRibbon;
        this.buttonToggleEditRibbon = buttonToggleEditRibbon;
        this.calloutWidget = calloutWidget;
        this.calloutWidgetButtonA = calloutWidgetButtonA;
        this.calloutWidgetButtonB = calloutWidgetButtonB;
        this.chooseFontFragmentContainer = chooseFontFragmentContainer;
        this.docView = docView;
        this.documentView = documentView;
        this.drawInsertRibbon = drawInsertRibbon;
        this.editRibbon = editRibbon;
        this.fileOperationsContainer = fileOperationsContainer;
        this.fontSizeFragmentContainer = fontSizeFragmentContainer;
        this.footer = footer;
        this.header = header;
        this.menuOptionsScrollView = menuOptionsScrollView;
        this.pagesViewInfoOptionsContainer = pagesViewInfoOptionsContainer;
        this.searchFragment = searchFragment;
        this.shapeToolsFragmentContainer = shapeToolsFragmentContainer;
        this.styleFormatterFragmentContainer = styleFormatterFragmentContainer;
    }

    /**
     * Returns the root passed to bind; every other field refers to a view found within it.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPowerPointDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root stays detached, and its layout_
        // attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPowerPointDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching off, so the result is always this layout's root whatever
        // attachToParent says; parent, if given, only decides the type of layout params.
        View root = inflater.inflate(R.layout.fragment_power_point_document, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPowerPointDocumentBinding bind(@NonNull View root) {
        // Lookups search the root's subtree, and each returns the first match for its id; a class
        // mismatch throws ClassCastException, and an absent id leaves its field null.
        return new FragmentPowerPointDocumentBinding((LinearLayout) root,
                (FrameLayout) root.findViewById(R.id.backgroundBlockerView),
                (ImageButton) root.findViewById(R.id.buttonCloseDoc),
                (ImageButton) root.findViewById(R.id.buttonFind),
                (ImageButton) root.findViewById(R.id.buttonFullScreenReader),
                (ImageButton) root.findViewById(R.id.buttonMore),
                (ImageButton) root.findViewById(R.id.buttonPlaySlideShow),
                (ImageButton) root.findViewById(R.id.buttonToggleDrawInsertRibbon),
                (ImageButton) root.findViewById(R.id.buttonToggleEditRibbon),
                (ConstraintLayout) root.findViewById(R.id.calloutWidget),
                (ImageButton) root.findViewById(R.id.calloutWidgetButtonA),
                (ImageButton) root.findViewById(R.id.calloutWidgetButtonB),
                (FragmentContainerView) root.findViewById(R.id.chooseFontFragmentContainer),
                (DocumentViewPpt) root.findViewById(R.id.docView),
                (FrameLayout) root.findViewById(R.id.documentView),
                (FragmentContainerView) root.findViewById(R.id.drawInsertRibbon),
                (FragmentContainerView) root.findViewById(R.id.editRibbon),
                (LinearLayout) root.findViewById(R.id.fileOperationsContainer),
                (FrameLayout) root.findViewById(R.id.fontSizeFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.footer),
                (View) root.findViewById(R.id.header),
                (ScrollView) root.findViewById(R.id.menuOptionsScrollView),
                (LinearLayout) root.findViewById(R.id.pagesViewInfoOptionsContainer),
                (FragmentContainerView) root.findViewById(R.id.searchFragment),
                (FragmentContainerView) root.findViewById(R.id.shapeToolsFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.styleFormatterFragmentContainer));
    }
}
