/*
 * Exposes typed references to the views of the Word review ribbon so callers use fields instead of
 * id lookups. inflate builds the tree and passes its root to bind, and bind can also be used
 * directly on a root inflated elsewhere. bind runs every findViewById once and feeds the results
 * to the private constructor, after which the object holds only final references and getRoot
 * returns the top LinearLayout.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_word_review_ribbon.
 */
public final class FragmentWordReviewRibbonBinding {
    /**
     * Private and exposed through getRoot; bind casts whatever root it gets to LinearLayout, so
     * the layout's top element has to be one.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * The accept, comment, next, previous, reject, show-changes and track-changes entries are all
     * bound as LinearLayout, so without a cast only LinearLayout and View methods are available on
     * them.
     */
    @NonNull public final LinearLayout acceptContainer;
    @NonNull public final ImageButton buttonCopy;
    @NonNull public final ImageButton buttonCut;
    @NonNull public final ImageButton buttonDelete;
    @NonNull public final ImageButton buttonPaste;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonUndo;
    @NonNull public final LinearLayout commentContainer;
    @NonNull public final HorizontalScrollView horizontalScrollView;
    /**
     * Plain ImageViews with their own ids, looked up independently of showChangesContainer and
     * trackChangesContainer even though the names match.
     */
    @NonNull public final ImageView iconShowChanges;
    @NonNull public final ImageView iconTrackChanges;
    @NonNull public final LinearLayout nextContainer;
    @NonNull public final LinearLayout previousContainer;
    @NonNull public final LinearLayout rejectContainer;
    @NonNull public final LinearLayout showChangesContainer;
    @NonNull public final LinearLayout trackChangesContainer;

    /**
     * Parameters are positional, and besides the root there are seven LinearLayouts and six
     * ImageButtons, so bind must pass them in this exact order; swapping nextContainer and
     * previousContainer, for example, still compiles but wires each field to the other view.
     */
    private FragmentWordReviewRibbonBinding(LinearLayout rootView, LinearLayout acceptContainer, ImageButton buttonCopy, ImageButton buttonCut, ImageButton buttonDelete, ImageButton buttonPaste, ImageButton buttonRedo, ImageButton buttonUndo, LinearLayout commentContainer, HorizontalScrollView horizontalScrollView, ImageView iconShowChanges, ImageView iconTrackChanges, LinearLayout nextContainer, LinearLayout previousContainer, LinearLayout rejectContainer, LinearLayout showChangesContainer, LinearLayout trackChangesContainer) {
        this.rootView = rootView;
        this.acceptContainer = acceptContainer;
        this.buttonCopy = buttonCopy;
        this.buttonCut = buttonCut;
        this.buttonDelete = buttonDelete;
        this.buttonPaste = buttonPaste;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
        this.commentContainer = commentContainer;
        this.horizontalScrollView = horizontalScrollView;
        this.iconShowChanges = iconShowChanges;
        this.iconTrackChanges = iconTrackChanges;
        this.nextContainer = nextContainer;
        this.previousContainer = previousContainer;
        this.rejectContainer = rejectContainer;
        this.showChangesContainer = showChangesContainer;
        this.trackChangesContainer = trackChangesContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes null and false, so the root stays detached and takes no layout params from a parent.
     */
    @NonNull
    public static FragmentWordReviewRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes the inflater return the layout root itself; a parent, if given,
     * only supplies layout params, and addView attaches the root afterwards. attachToParent true
     * requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static FragmentWordReviewRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_word_review_ribbon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Performs 16 lookups in the subtree of root, in constructor order; an id absent there gives
     * null, and a view of another class under an id throws ClassCastException at its cast.
     */
    @NonNull
    public static FragmentWordReviewRibbonBinding bind(@NonNull View root) {
        return new FragmentWordReviewRibbonBinding((LinearLayout) root,
                (LinearLayout) root.findViewById(R.id.acceptContainer),
                (ImageButton) root.findViewById(R.id.buttonCopy),
                (ImageButton) root.findViewById(R.id.buttonCut),
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonPaste),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonUndo),
                (LinearLayout) root.findViewById(R.id.commentContainer),
                (HorizontalScrollView) root.findViewById(R.id.horizontalScrollView),
                (ImageView) root.findViewById(R.id.iconShowChanges),
                (ImageView) root.findViewById(R.id.iconTrackChanges),
                (LinearLayout) root.findViewById(R.id.nextContainer),
                (LinearLayout) root.findViewById(R.id.previousContainer),
                (LinearLayout) root.findViewById(R.id.rejectContainer),
                (LinearLayout) root.findViewById(R.id.showChangesContainer),
                (LinearLayout) root.findViewById(R.id.trackChangesContainer));
    }
}
