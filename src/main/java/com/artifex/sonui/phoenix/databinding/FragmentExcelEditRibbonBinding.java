/*
 * Binds the edit ribbon layout, holding typed references to its six action buttons, its styling
 * containers and its horizontal scroller. inflate delegates to bind, which looks up each id under
 * the LinearLayout root and passes the views to the private constructor.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_excel_edit_ribbon.
 */
public final class FragmentExcelEditRibbonBinding {
    /**
     * The inflated or supplied root, returned as is by getRoot.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonCopy;
    @NonNull public final ImageButton buttonCut;
    @NonNull public final ImageButton buttonDelete;
    @NonNull public final ImageButton buttonPaste;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonUndo;
    /**
     * The three LinearLayout containers are exposed whole; anything inside them is reached through
     * the container, not through a field here.
     */
    @NonNull public final LinearLayout fontStylingContainer;
    @NonNull public final LinearLayout horizontalAlignmentContainer;
    @NonNull public final HorizontalScrollView horizontalScrollView;
    @NonNull public final LinearLayout textStylingContainer;

    /**
     * The six ImageButton parameters are adjacent, so their order must match bind exactly, or
     * fields will point at the wrong buttons without any compile error.
     */
    private FragmentExcelEditRibbonBinding(LinearLayout rootView, ImageButton buttonCopy, ImageButton buttonCut, ImageButton buttonDelete, ImageButton buttonPaste, ImageButton buttonRedo, ImageButton buttonUndo, LinearLayout fontStylingContainer, LinearLayout horizontalAlignmentContainer, HorizontalScrollView horizontalScrollView, LinearLayout textStylingContainer) {
        this.rootView = rootView;
        this.buttonCopy = buttonCopy;
        this.buttonCut = buttonCut;
        this.buttonDelete = buttonDelete;
        this.buttonPaste = buttonPaste;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
        this.fontStylingContainer = fontStylingContainer;
        this.horizontalAlignmentContainer = horizontalAlignmentContainer;
        this.horizontalScrollView = horizontalScrollView;
        this.textStylingContainer = textStylingContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcelEditRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcelEditRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the ribbon root; a non-null parent is
        // needed if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_excel_edit_ribbon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentExcelEditRibbonBinding bind(@NonNull View root) {
        // Runs each lookup once on root's subtree, so ids shared with other ribbon layouts resolve
        // only within this root.
        return new FragmentExcelEditRibbonBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonCopy),
                (ImageButton) root.findViewById(R.id.buttonCut),
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonPaste),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonUndo),
                (LinearLayout) root.findViewById(R.id.fontStylingContainer),
                (LinearLayout) root.findViewById(R.id.horizontalAlignmentContainer),
                (HorizontalScrollView) root.findViewById(R.id.horizontalScrollView),
                (LinearLayout) root.findViewById(R.id.textStylingContainer));
    }
}
