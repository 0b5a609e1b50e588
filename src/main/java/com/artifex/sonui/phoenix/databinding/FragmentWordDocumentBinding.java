/*
 * Holds typed references to twenty-eight views found by id in the fragment_word_document layout
 * under a LinearLayout root. Among them are nine image buttons, seven fragment containers, a
 * DocumentViewDoc from the editor package, an EditText and several layout containers. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds each view by id,
 * casts it to its field type and hands all of them in order to the private constructor. The fields
 * are public and final, so callers reach the views directly, and getRoot returns the root.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.artifex.sonui.editor.DocumentViewDoc;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_word_document.
 */
public final class FragmentWordDocumentBinding {
    /**
     * Exposed only through getRoot; every other field points into this tree.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Every public field is assigned once in the constructor from the view that bind finds under
     * the id of the same name.
     */
    @NonNull public final FrameLayout backgroundBlockerView;
    @NonNull public final ImageButton buttonCloseDoc;
    @NonNull public final ImageButton buttonFind;
    @NonNull public final ImageButton buttonFullScreenReader;
    @NonNull public final ImageButton buttonMore;
    @NonNull public final ImageButton buttonToggleDrawInsertRibbon;
    @NonNull public final ImageButton buttonToggleEditRibbon;
    @NonNull public final ImageButton buttonToggleReviewRibbon;
    /**
     * The two callout buttons are bound by their own ids rather than read out of this
     * ConstraintLayout, so both lookups search from the root.
     */
    @NonNull public final ConstraintLayout calloutWidget;
    @NonNull public final ImageButton calloutWidgetButtonA;
    @NonNull public final ImageButton calloutWidgetButtonB;
    @NonNull public final FragmentContainerView chooseFontFragmentContainer;
    /**
     * DocumentViewDoc comes from the editor package; bind casts to it directly, so the layout must
     * inflate that class, or a subclass, under docView.
     */
    @NonNull public final DocumentViewDoc docView;
    /**
     * A separate FrameLayout found under documentView, not the same object as docView.
     */
    @NonNull public final FrameLayout documentView;
    @NonNull public final FragmentContainerView drawInsertRibbon;
    @NonNull public final EditText editAuthorName;
    @NonNull public final FragmentContainerView editRibbon;
    @NonNull public final LinearLayout fileOperationsContainer;
    @NonNull public final FrameLayout fontSizeFragmentContainer;
    @NonNull public final FragmentContainerView footer;
    /**
     * header, menuOptionsHeader and titleAuthor are typed as plain View, so no subtype is assumed
     * for them.
     */
    @NonNull public final View header;
    @NonNull public final View menuOptionsHeader;
    @NonNull public final ScrollView menuOptionsScrollView;
    @NonNull public final LinearLayout pagesViewInfoOptionsContainer;
    @NonNull public final FragmentContainerView reviewRibbon;
    @NonNull public final FragmentContainerView searchFragment;
    @NonNull public final FragmentContainerView styleFormatterFragmentContainer;
    @NonNull public final View titleAuthor;

    /**
     * Twenty-nine positional parameters with many repeated types; bind must pass them in exactly
     * this order, because exchanging two ImageButton or FragmentContainerView arguments still
     * compiles and mislabels the fields.
     */
    private FragmentWordDocumentBinding(LinearLayout rootView, FrameLayout backgroundBlockerView, ImageButton buttonCloseDoc, ImageButton buttonFind, ImageButton buttonFullScreenReader, ImageButton buttonMore, ImageButton buttonToggleDrawInsertRibbon, ImageButton buttonToggleEditRibbon, ImageButton buttonToggleReviewRibbon, ConstraintLayout calloutWidget, ImageButton calloutWidgetButtonA, ImageButton calloutWidgetButtonB, FragmentContainerView chooseFontFragmentContainer, DocumentViewDoc docView, FrameLayout documentView, FragmentContainerView drawInsertRibbon, EditText editAuthorName, FragmentContainerView editRibbon, LinearLayout fileOperationsContainer, FrameLayout fontSizeFragmentContainer, FragmentContainerView footer, View header, View menuOptionsHeader, ScrollView menuOptionsScrollView, LinearLayout pagesViewInfoOptionsContainer, FragmentContainerView reviewRibbon, FragmentContainerView searchFragment, FragmentContainerView styleFormatterFragmentContainer, View titleAuthor) {
        this.rootView = rootView;
        this.backgroundBlockerView = backgroundBlockerView;
        this.buttonCloseDoc = buttonCloseDoc;
        this.buttonFind = buttonFind;
        this.buttonFullScreenReader = buttonFullScreenReader;
        this.buttonMore = buttonMore;
        this.buttonToggleDrawInsertRibbon = buttonToggleDrawInsertRibbon;
        this.buttonToggleEditRibbon = buttonToggleEditRibbon;
        this.buttonToggleReviewRibbon = buttonToggleReviewRibbon;
        this.calloutWidget = calloutWidget;
        this.calloutWidgetButtonA = calloutWidgetButtonA;
        this.calloutWidgetButtonB = calloutWidgetButtonB;
        this.chooseFontFragmentContainer = chooseFontFragmentContainer;
        this.docView = docView;
        this.documentView = documentView;
        this.drawInsertRibbon = drawInsertRibbon;
        this.editAuthorName = editAuthorName;
        this.editRibbon = editRibbon;
        this.fileOperationsContainer = fileOperationsContainer;
        this.fontSizeFragmentContainer = fontSizeFragmentContainer;
        this.footer = footer;
        this.header = header;
        this.menuOptionsHeader = menuOptionsHeader;
        this.menuOptionsScrollView = menuOptionsScrollView;
        this.pagesViewInfoOptionsContainer = pagesViewInfoOptionsContainer;
        this.reviewRibbon = reviewRibbon;
        this.searchFragment = searchFragment;
        this.styleFormatterFragmentContainer = styleFormatterFragmentContainer;
        this.titleAuthor = titleAuthor;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWordDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWordDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns this layout's own LinearLayout root
        // instead of the parent, which the cast in bind requires.
        View root = inflater.inflate(R.layout.fragment_word_document, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it; the view is attached only after inflation is complete.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentWordDocumentBinding bind(@NonNull View root) {
        // Each lookup runs once, when the binding is created; for example, a docView id placed on
        // a plain View in the layout makes the DocumentViewDoc cast throw ClassCastException here.
        return new FragmentWordDocumentBinding((LinearLayout) root,
                (FrameLayout) root.findViewById(R.id.backgroundBlockerView),
                (ImageButton) root.findViewById(R.id.buttonCloseDoc),
                (ImageButton) root.findViewById(R.id.buttonFind),
                (ImageButton) root.findViewById(R.id.buttonFullScreenReader),
                (ImageButton) root.findViewById(R.id.buttonMore),
                (ImageButton) root.findViewById(R.id.buttonToggleDrawInsertRibbon),
                (ImageButton) root.findViewById(R.id.buttonToggleEditRibbon),
                (ImageButton) root.findViewById(R.id.buttonToggleReviewRibbon),
                (ConstraintLayout) root.findViewById(R.id.calloutWidget),
                (ImageButton) root.findViewById(R.id.calloutWidgetButtonA),
                (ImageButton) root.findViewById(R.id.calloutWidgetButtonB),
                (FragmentContainerView) root.findViewById(R.id.chooseFontFragmentContainer),
                (DocumentViewDoc) root.findViewById(R.id.docView),
                (FrameLayout) root.findViewById(R.id.documentView),
                (FragmentContainerView) root.findViewById(R.id.drawInsertRibbon),
                (EditText) root.findViewById(R.id.editAuthorName),
                (FragmentContainerView) root.findViewById(R.id.editRibbon),
                (LinearLayout) root.findViewById(R.id.fileOperationsContainer),
                (FrameLayout) root.findViewById(R.id.fontSizeFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.footer),
                (View) root.findViewById(R.id.header),
                (View) root.findViewById(R.id.menuOptionsHeader),
                (ScrollView) root.findViewById(R.id.menuOptionsScrollView),
                (LinearLayout) root.findViewById(R.id.pagesViewInfoOptionsContainer),
                (FragmentContainerView) root.findViewById(R.id.reviewRibbon),
                (FragmentContainerView) root.findViewById(R.id.searchFragment),
                (FragmentContainerView) root.findViewById(R.id.styleFormatterFragmentContainer),
                (View) root.findViewById(R.id.titleAuthor));
    }
}
