/*
 * Gives typed references to the views of the fragment_pdf_other_document layout. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. It looks each
 * child up by id, casts it to its field's type and hands them all to the private constructor. The
 * object only holds these final references and never queries the hierarchy again after binding.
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
import com.artifex.sonui.editor.DocumentViewPdf;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_pdf_other_document.
 */
public final class FragmentPdfOtherDocumentBinding {
    /**
     * Private and exposed through getRoot; bind casts its root argument to LinearLayout, so a
     * layout whose top element is another class makes bind throw ClassCastException.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final FrameLayout backgroundBlockerView;
    @NonNull public final ImageButton buttonCloseDoc;
    @NonNull public final ImageButton buttonFind;
    @NonNull public final ImageButton buttonFullScreenReader;
    @NonNull public final ImageButton buttonMore;
    @NonNull public final DocumentViewPdf docView;
    @NonNull public final FrameLayout documentView;
    @NonNull public final LinearLayout fileOperationsContainer;
    @NonNull public final FragmentContainerView footer;
    /**
     * Declared as plain View, so the header element may be of any class; callers cast it
     * themselves if they need more.
     */
    @NonNull public final View header;
    @NonNull public final ScrollView menuOptionsScrollView;
    @NonNull public final LinearLayout pagesViewInfoOptionsContainer;
    @NonNull public final FragmentContainerView searchFragment;

    /**
     * Reached only from bind; it stores each argument as given and does no lookup or check of its
     * own.
     */
    private FragmentPdfOtherDocumentBinding(LinearLayout rootView, FrameLayout backgroundBlockerView, ImageButton buttonCloseDoc, ImageButton buttonFind, ImageButton buttonFullScreenReader, ImageButton buttonMore, DocumentViewPdf docView, FrameLayout documentView, LinearLayout fileOperationsContainer, FragmentContainerView footer, View header, ScrollView menuOptionsScrollView, LinearLayout pagesViewInfoOptionsContainer, FragmentContainerView searchFragment) {
        this.rootView = rootView;
        this.backgroundBlockerView = backgroundBlockerView;
        this.buttonCloseDoc = buttonCloseDoc;
        this.buttonFind = buttonFind;
        this.buttonFullScreenReader = buttonFullScreenReader;
        this.buttonMore = buttonMore;
        this.docView = docView;
        this.documentView = documentView;
        this.fileOperationsContainer = fileOperationsContainer;
        this.footer = footer;
        this.header = header;
        this.menuOptionsScrollView = menuOptionsScrollView;
        this.pagesViewInfoOptionsContainer = pagesViewInfoOptionsContainer;
        this.searchFragment = searchFragment;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
     * not turned into layout params, and the root stays detached.
     */
    @NonNull
    public static FragmentPdfOtherDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfOtherDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater returns the layout's own root rather than
        // parent; parent is still given so the root gets layout params suited to that container.
        View root = inflater.inflate(R.layout.fragment_pdf_other_document, parent, false);
        // Attaching happens here instead; with attachToParent true and parent null, this line
        // throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPdfOtherDocumentBinding bind(@NonNull View root) {
        // A view found under a matching id but of another class makes its cast throw
        // ClassCastException; an id absent from the layout makes findViewById return null, and the
        // field then holds that null.
        return new FragmentPdfOtherDocumentBinding((LinearLayout) root,
                (FrameLayout) root.findViewById(R.id.backgroundBlockerView),
                (ImageButton) root.findViewById(R.id.buttonCloseDoc),
                (ImageButton) root.findViewById(R.id.buttonFind),
                (ImageButton) root.findViewById(R.id.buttonFullScreenReader),
                (ImageButton) root.findViewById(R.id.buttonMore),
                (DocumentViewPdf) root.findViewById(R.id.docView),
                (FrameLayout) root.findViewById(R.id.documentView),
                (LinearLayout) root.findViewById(R.id.fileOperationsContainer),
                (FragmentContainerView) root.findViewById(R.id.footer),
                (View) root.findViewById(R.id.header),
                (ScrollView) root.findViewById(R.id.menuOptionsScrollView),
                (LinearLayout) root.findViewById(R.id.pagesViewInfoOptionsContainer),
                (FragmentContainerView) root.findViewById(R.id.searchFragment));
    }
}
