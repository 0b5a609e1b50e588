/*
 * Provides typed fields for the fragment_word_draw_insert_ribbon layout: nine image buttons, three
 * plain views and a HorizontalScrollView under a LinearLayout root. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up each child by id and forwards the
 * results in order to the private constructor. Callers then use the final fields, and getRoot
 * returns the root.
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
 * View binding of fragment_word_draw_insert_ribbon.
 */
public final class FragmentWordDrawInsertRibbonBinding {
    /**
     * Handed back by getRoot; the other fields are views inside it.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * backgroundColor, foregroundColor and styleFormatter are plain View fields, so bind applies
     * no narrower cast to them.
     */
    @NonNull public final View backgroundColor;
    /**
     * Each field is set once in the constructor from the view found under the id of the same name.
     */
    @NonNull public final ImageButton buttonCopy;
    @NonNull public final ImageButton buttonCut;
    @NonNull public final ImageButton buttonDelete;
    @NonNull public final ImageButton buttonDrawTool;
    @NonNull public final ImageButton buttonInsertImage;
    @NonNull public final ImageButton buttonInsertPhoto;
    @NonNull public final ImageButton buttonPaste;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonUndo;
    @NonNull public final View foregroundColor;
    /**
     * Typed as HorizontalScrollView, so the layout must use that class or a subclass under this
     * id, or bind throws ClassCastException.
     */
    @NonNull public final HorizontalScrollView horizontalScrollView;
    @NonNull public final View styleFormatter;

    /**
     * Nine ImageButton and three View parameters are positional; bind must list them in this same
     * order, since a swap compiles and silently misassigns fields.
     */
    private FragmentWordDrawInsertRibbonBinding(LinearLayout rootView, View backgroundColor, ImageButton buttonCopy, ImageButton buttonCut, ImageButton buttonDelete, ImageButton buttonDrawTool, ImageButton buttonInsertImage, ImageButton buttonInsertPhoto, ImageButton buttonPaste, ImageButton buttonRedo, ImageButton buttonUndo, View foregroundColor, HorizontalScrollView horizontalScrollView, View styleFormatter) {
        this.rootView = rootView;
        this.backgroundColor = backgroundColor;
        this.buttonCopy = buttonCopy;
        this.buttonCut = buttonCut;
        this.buttonDelete = buttonDelete;
        this.buttonDrawTool = buttonDrawTool;
        this.buttonInsertImage = buttonInsertImage;
        this.buttonInsertPhoto = buttonInsertPhoto;
        this.buttonPaste = buttonPaste;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
        this.foregroundColor = foregroundColor;
        this.horizontalScrollView = horizontalScrollView;
        this.styleFormatter = styleFormatter;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWordDrawInsertRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWordDrawInsertRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the value returned is the layout's
        // LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_word_draw_insert_ribbon, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentWordDrawInsertRibbonBinding bind(@NonNull View root) {
        // The root cast is the first argument evaluated, so a root that is not a LinearLayout
        // fails before any child lookup.
        return new FragmentWordDrawInsertRibbonBinding((LinearLayout) root,
                (View) root.findViewById(R.id.backgroundColor),
                (ImageButton) root.findViewById(R.id.buttonCopy),
                (ImageButton) root.findViewById(R.id.buttonCut),
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonDrawTool),
                (ImageButton) root.findViewById(R.id.buttonInsertImage),
                (ImageButton) root.findViewById(R.id.buttonInsertPhoto),
                (ImageButton) root.findViewById(R.id.buttonPaste),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonUndo),
                (View) root.findViewById(R.id.foregroundColor),
                (HorizontalScrollView) root.findViewById(R.id.horizontalScrollView),
                (View) root.findViewById(R.id.styleFormatter));
    }
}
