/*
 * Binds the fragment_other_document layout: a LinearLayout root holding a header, the editor
 * package's DocumentView, a footer FragmentContainerView, close, full-screen reader and more
 * buttons, a menu ScrollView, a file operations container and a background blocker frame. inflate
 * and bind resolve these nine ids once into final fields. The binding loads no document, adds no
 * fragment and sets no listeners; it only hands out the references.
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
import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_other_document.
 */
public final class FragmentOtherDocumentBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final FrameLayout backgroundBlockerView;
    @NonNull public final ImageButton buttonCloseDoc;
    @NonNull public final ImageButton buttonFullScreenReader;
    @NonNull public final ImageButton buttonMore;
    /**
     * bind casts to the editor package's DocumentView, so the layout must declare that class or a
     * subclass under docView.
     */
    @NonNull public final DocumentView docView;
    @NonNull public final LinearLayout fileOperationsContainer;
    /**
     * A FragmentContainerView hosts fragments, so footer content lives in a fragment placed there
     * rather than in views of this layout; this class adds none.
     */
    @NonNull public final FragmentContainerView footer;
    /**
     * Looked up as a plain View, so this binding gives no typed access to anything inside the
     * header.
     */
    @NonNull public final View header;
    @NonNull public final ScrollView menuOptionsScrollView;

    private FragmentOtherDocumentBinding(LinearLayout rootView, FrameLayout backgroundBlockerView, ImageButton buttonCloseDoc, ImageButton buttonFullScreenReader, ImageButton buttonMore, DocumentView docView, LinearLayout fileOperationsContainer, FragmentContainerView footer, View header, ScrollView menuOptionsScrollView) {
        this.rootView = rootView;
        this.backgroundBlockerView = backgroundBlockerView;
        this.buttonCloseDoc = buttonCloseDoc;
        this.buttonFullScreenReader = buttonFullScreenReader;
        this.buttonMore = buttonMore;
        this.docView = docView;
        this.fileOperationsContainer = fileOperationsContainer;
        this.footer = footer;
        this.header = header;
        this.menuOptionsScrollView = menuOptionsScrollView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so a given parent only lends layout params, and adds the root when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentOtherDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_other_document, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentOtherDocumentBinding bind(@NonNull View root) {
        // Arguments follow the constructor's alphabetical order; each cast throws
        // ClassCastException when the layout declares an incompatible class under that id.
        return new FragmentOtherDocumentBinding((LinearLayout) root,
                (FrameLayout) root.findViewById(R.id.backgroundBlockerView),
                (ImageButton) root.findViewById(R.id.buttonCloseDoc),
                (ImageButton) root.findViewById(R.id.buttonFullScreenReader),
                (ImageButton) root.findViewById(R.id.buttonMore),
                (DocumentView) root.findViewById(R.id.docView),
                (LinearLayout) root.findViewById(R.id.fileOperationsContainer),
                (FragmentContainerView) root.findViewById(R.id.footer),
                (View) root.findViewById(R.id.header),
                (ScrollView) root.findViewById(R.id.menuOptionsScrollView));
    }
}
