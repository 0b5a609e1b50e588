/*
 * Binds the top-level spreadsheet document layout, giving typed access to its document view,
 * toolbar buttons, ribbons and the many containers that host fragments. inflate builds the
 * hierarchy and passes it to bind, or an existing hierarchy is handed to bind directly. bind looks
 * up every id under the root once and feeds the views to the private constructor in field order.
 * Most containers are typed FragmentContainerView, two are FrameLayout, and the header is accepted
 * as any View.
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
import androidx.fragment.app.FragmentContainerView;
import com.artifex.sonui.editor.DocumentViewXls;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_excel_document.
 */
public final class FragmentExcelDocumentBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * A FrameLayout rather than a fragment container. This class only stores it and sets no
     * visibility or touch handling.
     */
    @NonNull public final FrameLayout backgroundBlockerView;
    @NonNull public final ImageButton buttonCloseDoc;
    @NonNull public final ImageButton buttonFind;
    @NonNull public final ImageButton buttonFullScreenReader;
    @NonNull public final ImageButton buttonMore;
    @NonNull public final ImageButton buttonToggleCellsRibbon;
    @NonNull public final ImageButton buttonToggleEditRibbon;
    @NonNull public final ImageButton buttonToggleFormulasRibbon;
    /**
     * FragmentContainerView fields hold the host views only; which fragment each one shows, if
     * any, is not decided in this class.
     */
    @NonNull public final FragmentContainerView cellAlignmentFragmentContainer;
    @NonNull public final FragmentContainerView cellNumberFormatFragmentContainer;
    @NonNull public final FragmentContainerView cellToolsFragmentContainer;
    @NonNull public final FragmentContainerView cellsRibbon;
    @NonNull public final FragmentContainerView chooseFontFragmentContainer;
    /**
     * Cast to DocumentViewXls in bind, so the id must resolve to that class or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull public final DocumentViewXls docView;
    @NonNull public final FragmentContainerView editRibbon;
    @NonNull public final LinearLayout fileOperationsContainer;
    /**
     * Unlike the other hosts here, this one is cast to FrameLayout. Any view extending
     * FrameLayout, FragmentContainerView included, would pass the cast.
     */
    @NonNull public final FrameLayout fontSizeFragmentContainer;
    @NonNull public final FragmentContainerView footer;
    @NonNull public final FragmentContainerView formulasFragmentContainer;
    @NonNull public final FragmentContainerView formulasRibbon;
    @NonNull public final FragmentContainerView freezeToolsFragmentContainer;
    @NonNull public final FragmentContainerView fxView;
    /**
     * Declared as plain View, so the cast in bind cannot fail whatever class sits under this id.
     * Anything beyond View methods needs a further cast by the caller.
     */
    @NonNull public final View header;
    /**
     * A ScrollView cast; the binding neither scrolls it nor reads its child.
     */
    @NonNull public final ScrollView menuOptionsScrollView;
    @NonNull public final FragmentContainerView searchFragment;
    @NonNull public final FragmentContainerView styleFormatterFragmentContainer;

    /**
     * Takes the root plus 26 views. Long runs share a type, such as the seven consecutive
     * ImageButtons, so keep the order identical to the call in bind.
     */
    private FragmentExcelDocumentBinding(LinearLayout rootView, FrameLayout backgroundBlockerView, ImageButton buttonCloseDoc, ImageButton buttonFind, ImageButton buttonFullScreenReader, ImageButton buttonMore, ImageButton buttonToggleCellsRibbon, ImageButton buttonToggleEditRibbon, ImageButton buttonToggleFormulasRibbon, FragmentContainerView cellAlignmentFragmentContainer, FragmentContainerView cellNumberFormatFragmentContainer, FragmentContainerView cellToolsFragmentContainer, FragmentContainerView cellsRibbon, FragmentContainerView chooseFontFragmentContainer, DocumentViewXls docView, FragmentContainerView editRibbon, LinearLayout fileOperationsContainer, FrameLayout fontSizeFragmentContainer, FragmentContainerView footer, FragmentContainerView formulasFragmentContainer, FragmentContainerView formulasRibbon, FragmentContainerView freezeToolsFragmentContainer, FragmentContainerView fxView, View header, ScrollView menuOptionsScrollView, FragmentContainerView searchFragment, FragmentContainerView styleFormatterFragmentContainer) {
        // Assignments only; nothing is validated or wired up.
        this.rootView = rootView;
        this.backgroundBlockerView = backgroundBlockerView;
        this.buttonCloseDoc = buttonCloseDoc;
        this.buttonFind = buttonFind;
        this.buttonFullScreenReader = buttonFullScreenReader;
        this.buttonMore = buttonMore;
        this.buttonToggleCellsRibbon = buttonToggleCellsRibbon;
        this.buttonToggleEditRibbon = buttonToggleEditRibbon;
        this.buttonToggleFormulasRibbon = buttonToggleFormulasRibbon;
        this.cellAlignmentFragmentContainer = cellAlignmentFragmentContainer;
        this.cellNumberFormatFragmentContainer = cellNumberFormatFragmentContainer;
        this.cellToolsFragmentContainer = cellToolsFragmentContainer;
        this.cellsRibbon = cellsRibbon;
        this.chooseFontFragmentContainer = chooseFontFragmentContainer;
        this.docView = docView;
        this.editRibbon = editRibbon;
        this.fileOperationsContainer = fileOperationsContainer;
        this.fontSizeFragmentContainer = fontSizeFragmentContainer;
        this.footer = footer;
        this.formulasFragmentContainer = formulasFragmentContainer;
        this.formulasRibbon = formulasRibbon;
        this.freezeToolsFragmentContainer = freezeToolsFragmentContainer;
        this.fxView = fxView;
        this.header = header;
        this.menuOptionsScrollView = menuOptionsScrollView;
        this.searchFragment = searchFragment;
        this.styleFormatterFragmentContainer = styleFormatterFragmentContainer;
    }

    /**
     * Returns the LinearLayout given to bind. It is the object to attach when the binding was
     * inflated without a parent.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcelDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so layout_ attributes on the root are not applied
        // until the root is added with LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcelDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's LayoutParams, while attachToRoot false
        // keeps the returned view the root itself.
        View root = inflater.inflate(R.layout.fragment_excel_document, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView is called
        // on null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentExcelDocumentBinding bind(@NonNull View root) {
        // The first cast fails unless root is a LinearLayout. Every other lookup searches root's
        // subtree, takes the first view with that id and stores null for an id that is absent.
        return new FragmentExcelDocumentBinding((LinearLayout) root,
                (FrameLayout) root.findViewById(R.id.backgroundBlockerView),
                (ImageButton) root.findViewById(R.id.buttonCloseDoc),
                (ImageButton) root.findViewById(R.id.buttonFind),
                (ImageButton) root.findViewById(R.id.buttonFullScreenReader),
                (ImageButton) root.findViewById(R.id.buttonMore),
                (ImageButton) root.findViewById(R.id.buttonToggleCellsRibbon),
                (ImageButton) root.findViewById(R.id.buttonToggleEditRibbon),
                (ImageButton) root.findViewById(R.id.buttonToggleFormulasRibbon),
                (FragmentContainerView) root.findViewById(R.id.cellAlignmentFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.cellNumberFormatFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.cellToolsFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.cellsRibbon),
                (FragmentContainerView) root.findViewById(R.id.chooseFontFragmentContainer),
                (DocumentViewXls) root.findViewById(R.id.docView),
                (FragmentContainerView) root.findViewById(R.id.editRibbon),
                (LinearLayout) root.findViewById(R.id.fileOperationsContainer),
                (FrameLayout) root.findViewById(R.id.fontSizeFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.footer),
                (FragmentContainerView) root.findViewById(R.id.formulasFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.formulasRibbon),
                (FragmentContainerView) root.findViewById(R.id.freezeToolsFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.fxView),
                (View) root.findViewById(R.id.header),
                (ScrollView) root.findViewById(R.id.menuOptionsScrollView),
                (FragmentContainerView) root.findViewById(R.id.searchFragment),
                (FragmentContainerView) root.findViewById(R.id.styleFormatterFragmentContainer));
    }
}
