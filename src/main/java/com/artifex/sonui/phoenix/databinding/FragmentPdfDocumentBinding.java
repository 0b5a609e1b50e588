/*
 * Binds the fragment_pdf_document layout, the largest binding here: 33 views under a LinearLayout
 * root, resolved once by bind into final fields. They are the editor package's DocumentViewPdf and
 * a FrameLayout with a similar id, eleven image buttons for document actions, ribbon toggles and
 * two small widgets, ten FragmentContainerView slots for ribbons, tool panels, search, color
 * picker and footer, and plain views, layouts, a ScrollView and an EditText for header, menu and
 * author details. The binding adds no fragments to the ten slots, sets no listeners and keeps no
 * state beyond these references.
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
import com.artifex.sonui.editor.DocumentViewPdf;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_pdf_document.
 */
public final class FragmentPdfDocumentBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final FrameLayout backgroundBlockerView;
    @NonNull public final ImageButton buttonCloseDoc;
    @NonNull public final ImageButton buttonFind;
    @NonNull public final ImageButton buttonFullScreenReader;
    @NonNull public final ImageButton buttonMore;
    @NonNull public final ImageButton buttonTOC;
    /**
     * One toggle per ribbon slot below, for edit, redactions and signatures; they pair with
     * editRibbon, redactionsRibbon and signaturesRibbon only by name, since this class links no
     * button to a container.
     */
    @NonNull public final ImageButton buttonToggleEditRibbon;
    @NonNull public final ImageButton buttonToggleRedactionsRibbon;
    @NonNull public final ImageButton buttonToggleSignatureRibbon;
    /**
     * The two callout buttons are resolved by their own ids from root, not from inside
     * calloutWidget, so they are found wherever the layout places them.
     */
    @NonNull public final ConstraintLayout calloutWidget;
    @NonNull public final ImageButton calloutWidgetButtonA;
    @NonNull public final ImageButton calloutWidgetButtonB;
    @NonNull public final FragmentContainerView colorPickerFragment;
    /**
     * bind casts to the editor package's DocumentViewPdf, so the layout must declare that class or
     * a subclass under docView.
     */
    @NonNull public final DocumentViewPdf docView;
    /**
     * Not the same view as docView: a FrameLayout under its own id documentView, so mixing the two
     * fields up changes which view a caller touches.
     */
    @NonNull public final FrameLayout documentView;
    @NonNull public final FragmentContainerView drawingToolsFragmentContainer;
    /**
     * The only text input in this binding; nothing here reads or fills it.
     */
    @NonNull public final EditText editAuthorName;
    @NonNull public final FragmentContainerView editRibbon;
    @NonNull public final LinearLayout fileOperationsContainer;
    @NonNull public final FragmentContainerView footer;
    @NonNull public final View header;
    /**
     * infoWidget and infoWidgetButton, like the callout pair, are separate lookups from root.
     */
    @NonNull public final LinearLayout infoWidget;
    @NonNull public final ImageButton infoWidgetButton;
    /**
     * menuOptionsHeader, header and titleAuthor are typed as plain View, giving no typed access to
     * anything they contain.
     */
    @NonNull public final View menuOptionsHeader;
    @NonNull public final ScrollView menuOptionsScrollView;
    @NonNull public final LinearLayout pagesViewInfoOptionsContainer;
    /**
     * Drawing, placement, style formatter and text tools each get their own FragmentContainerView
     * slot, as do the three ribbons, search, color picker and footer.
     */
    @NonNull public final FragmentContainerView placementToolsFragmentContainer;
    @NonNull public final FragmentContainerView redactionsRibbon;
    @NonNull public final FragmentContainerView searchFragment;
    @NonNull public final FragmentContainerView signaturesRibbon;
    @NonNull public final FragmentContainerView styleFormatterFragmentContainer;
    @NonNull public final FragmentContainerView textToolsFragmentContainer;
    @NonNull public final View titleAuthor;

    /**
     * Takes all 33 views in the alphabetical order of the fields; bind must supply them in exactly
     * that order, and with eleven ImageButton and ten FragmentContainerView parameters a
     * transposed pair compiles silently.
     */
    private FragmentPdfDocumentBinding(LinearLayout rootView, FrameLayout backgroundBlockerView, ImageButton buttonCloseDoc, ImageButton buttonFind, ImageButton buttonFullScreenReader, ImageButton buttonMore, ImageButton buttonTOC, ImageButton buttonToggleEditRibbon, ImageButton buttonToggleRedactionsRibbon, ImageButton buttonToggleSignatureRibbon, ConstraintLayout calloutWidget, ImageButton calloutWidgetButtonA, ImageButton calloutWidgetButtonB, FragmentContainerView colorPickerFragment, DocumentViewPdf docView, FrameLayout documentView, FragmentContainerView drawingToolsFragmentContainer, EditText editAuthorName, FragmentContainerView editRibbon, LinearLayout fileOperationsContainer, FragmentContainerView footer, View header, LinearLayout infoWidget, ImageButton infoWidgetButton, View menuOptionsHeader, ScrollView menuOptionsScrollView, LinearLayout pagesViewInfoOptionsContainer, FragmentContainerView placementToolsFragmentContainer, FragmentContainerView redactionsRibbon, FragmentContainerView searchFragment, FragmentContainerView signaturesRibbon, FragmentContainerView styleFormatterFragmentContainer, FragmentContainerView textToolsFragmentContainer, View titleAuthor) {
        this.rootView = rootView;
        this.backgroundBlockerView = backgroundBlockerView;
        this.buttonCloseDoc = buttonCloseDoc;
        this.buttonFind = buttonFind;
        this.buttonFullScreenReader = buttonFullScreenReader;
        this.buttonMore = buttonMore;
        this.buttonTOC = buttonTOC;
        this.buttonToggleEditRibbon = buttonToggleEditRibbon;
        this.buttonToggleRedactionsRibbon = buttonToggleRedactionsRibbon;
        this.buttonToggleSignatureRibbon = buttonToggleSignatureRibbon;
        this.calloutWidget = calloutWidget;
        this.calloutWidgetButtonA = calloutWidgetButtonA;
        this.calloutWidgetButtonB = calloutWidgetButtonB;
        this.colorPickerFragment = colorPickerFragment;
        this.docView = docView;
        this.documentView = documentView;
        this.drawingToolsFragmentContainer = drawingToolsFragmentContainer;
        this.editAuthorName = editAuthorName;
        this.editRibbon = editRibbon;
        this.fileOperationsContainer = fileOperationsContainer;
        this.footer = footer;
        this.header = header;
        this.infoWidget = infoWidget;
        this.infoWidgetButton = infoWidgetButton;
        this.menuOptionsHeader = menuOptionsHeader;
        this.menuOptionsScrollView = menuOptionsScrollView;
        this.pagesViewInfoOptionsContainer = pagesViewInfoOptionsContainer;
        this.placementToolsFragmentContainer = placementToolsFragmentContainer;
        this.redactionsRibbon = redactionsRibbon;
        this.searchFragment = searchFragment;
        this.signaturesRibbon = signaturesRibbon;
        this.styleFormatterFragmentContainer = styleFormatterFragmentContainer;
        this.textToolsFragmentContainer = textToolsFragmentContainer;
        this.titleAuthor = titleAuthor;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent shortcut: the root is inflated without container layout params and left detached.
     */
    @NonNull
    public static FragmentPdfDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so a given parent only lends layout params, then attaches
     * the root by hand when asked; a null parent with the flag set throws NullPointerException at
     * addView.
     */
    @NonNull
    public static FragmentPdfDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_document, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere if its root is a LinearLayout; every id is searched
     * through root's whole subtree, so nesting depth does not matter, and an id that appears more
     * than once yields only one of its views.
     */
    @NonNull
    public static FragmentPdfDocumentBinding bind(@NonNull View root) {
        // Each cast fixes a field's type and throws ClassCastException when the layout declares an
        // incompatible class under that id; the plain View casts for header, menuOptionsHeader and
        // titleAuthor always succeed.
        return new FragmentPdfDocumentBinding((LinearLayout) root,
                (FrameLayout) root.findViewById(R.id.backgroundBlockerView),
                (ImageButton) root.findViewById(R.id.buttonCloseDoc),
                (ImageButton) root.findViewById(R.id.buttonFind),
                (ImageButton) root.findViewById(R.id.buttonFullScreenReader),
                (ImageButton) root.findViewById(R.id.buttonMore),
                (ImageButton) root.findViewById(R.id.buttonTOC),
                (ImageButton) root.findViewById(R.id.buttonToggleEditRibbon),
                (ImageButton) root.findViewById(R.id.buttonToggleRedactionsRibbon),
                (ImageButton) root.findViewById(R.id.buttonToggleSignatureRibbon),
                (ConstraintLayout) root.findViewById(R.id.calloutWidget),
                (ImageButton) root.findViewById(R.id.calloutWidgetButtonA),
                (ImageButton) root.findViewById(R.id.calloutWidgetButtonB),
                (FragmentContainerView) root.findViewById(R.id.colorPickerFragment),
                (DocumentViewPdf) root.findViewById(R.id.docView),
                (FrameLayout) root.findViewById(R.id.documentView),
                (FragmentContainerView) root.findViewById(R.id.drawingToolsFragmentContainer),
                (EditText) root.findViewById(R.id.editAuthorName),
                (FragmentContainerView) root.findViewById(R.id.editRibbon),
                (LinearLayout) root.findViewById(R.id.fileOperationsContainer),
                (FragmentContainerView) root.findViewById(R.id.footer),
                (View) root.findViewById(R.id.header),
                (LinearLayout) root.findViewById(R.id.infoWidget),
                (ImageButton) root.findViewById(R.id.infoWidgetButton),
                (View) root.findViewById(R.id.menuOptionsHeader),
                (ScrollView) root.findViewById(R.id.menuOptionsScrollView),
                (LinearLayout) root.findViewById(R.id.pagesViewInfoOptionsContainer),
                (FragmentContainerView) root.findViewById(R.id.placementToolsFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.redactionsRibbon),
                (FragmentContainerView) root.findViewById(R.id.searchFragment),
                (FragmentContainerView) root.findViewById(R.id.signaturesRibbon),
                (FragmentContainerView) root.findViewById(R.id.styleFormatterFragmentContainer),
                (FragmentContainerView) root.findViewById(R.id.textToolsFragmentContainer),
                (View) root.findViewById(R.id.titleAuthor));
    }
}
