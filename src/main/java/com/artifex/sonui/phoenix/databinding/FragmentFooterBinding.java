/*
 * Binds the fragment_footer layout: undo, redo and thumbnailer image buttons plus two text views
 * for the file name and the page indication, under a LinearLayout root. inflate produces the tree
 * and bind resolves the five ids once into final fields, through which callers set text and click
 * handling.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_footer.
 */
public final class FragmentFooterBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonThumbnailer;
    @NonNull public final ImageButton buttonUndo;
    /**
     * The binding fills no text, so both TextViews show whatever the layout declares until a
     * caller sets them.
     */
    @NonNull public final TextView fileName;
    @NonNull public final TextView pageIndication;

    private FragmentFooterBinding(LinearLayout rootView, ImageButton buttonRedo, ImageButton buttonThumbnailer, ImageButton buttonUndo, TextView fileName, TextView pageIndication) {
        this.rootView = rootView;
        this.buttonRedo = buttonRedo;
        this.buttonThumbnailer = buttonThumbnailer;
        this.buttonUndo = buttonUndo;
        this.fileName = fileName;
        this.pageIndication = pageIndication;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout params, then adds the root
     * when asked; a null parent with the flag set throws NullPointerException.
     */
    @NonNull
    public static FragmentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_footer, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentFooterBinding bind(@NonNull View root) {
        // Lookups must match the constructor's alphabetical parameter order; the three ImageButton
        // and two TextView arguments could be swapped without a compile error.
        return new FragmentFooterBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonThumbnailer),
                (ImageButton) root.findViewById(R.id.buttonUndo),
                (TextView) root.findViewById(R.id.fileName),
                (TextView) root.findViewById(R.id.pageIndication));
    }
}
