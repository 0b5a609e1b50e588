/*
 * Binds the cells ribbon layout, exposing its buttons, labels, icons, containers and horizontal
 * scroller as typed final fields. The layout either comes from inflate, which delegates to bind,
 * or an existing view goes straight to bind. bind resolves every id once beneath the root and
 * passes the views to the private constructor in field order. Several names, such as buttonCopy
 * and buttonUndo, also appear in the edit ribbon binding. The shared ids do not clash because each
 * binding searches only its own root.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of fragment_excel_cells_ribbon.
 */
public final class FragmentExcelCellsRibbonBinding {
    /**
     * The layout's top element, cast to LinearLayout by bind and returned unchanged by getRoot.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Container fields hold the LinearLayout group itself. Children of a container are reachable
     * here only if they have their own field below.
     */
    @NonNull public final LinearLayout alignmentContainer;
    @NonNull public final ImageButton buttonAddOrRemoveCells;
    @NonNull public final ImageButton buttonCellAlignment;
    @NonNull public final ImageButton buttonCopy;
    @NonNull public final ImageButton buttonCut;
    @NonNull public final ImageButton buttonDecreaseCellHeight;
    @NonNull public final ImageButton buttonDecreaseCellWidth;
    @NonNull public final ImageButton buttonDelete;
    @NonNull public final ImageButton buttonFreezeOptions;
    @NonNull public final ImageButton buttonIncreaseCellHeight;
    @NonNull public final ImageButton buttonIncreaseCellWidth;
    @NonNull public final ImageButton buttonMergeCells;
    @NonNull public final ImageButton buttonNumberFormat;
    @NonNull public final ImageButton buttonPaste;
    @NonNull public final ImageButton buttonRedo;
    @NonNull public final ImageButton buttonUndo;
    /**
     * cellHeight and cellWidth are TextView references. This class writes no text into them, so
     * whatever they show comes from the layout or from code holding the binding.
     */
    @NonNull public final TextView cellHeight;
    @NonNull public final LinearLayout cellHeightToolsContainer;
    @NonNull public final TextView cellWidth;
    @NonNull public final LinearLayout cellWidthToolsContainer;
    /**
     * chevronA and chevronB are ImageView fields whose lookups, like every other, happen once in
     * bind.
     */
    @NonNull public final ImageView chevronA;
    @NonNull public final ImageView chevronB;
    @NonNull public final LinearLayout freezeEnableContainer;
    /**
     * Cast as HorizontalScrollView. The scroll position is not touched here, so binding an
     * existing view leaves its current offset as it was.
     */
    @NonNull public final HorizontalScrollView horizontalScrollView;
    @NonNull public final ImageView iconEnableFreeze;
    @NonNull public final TextView labelMergeCells;
    @NonNull public final LinearLayout mergeCellsContainer;
    @NonNull public final LinearLayout numberFormatContainer;

    /**
     * Takes the root plus 28 views, including fifteen consecutive ImageButton parameters. A
     * misplaced argument among them still compiles, so bind must pass them in exactly this order.
     */
    private FragmentExcelCellsRibbonBinding(LinearLayout rootView, LinearLayout alignmentContainer, ImageButton buttonAddOrRemoveCells, ImageButton buttonCellAlignment, ImageButton buttonCopy, ImageButton buttonCut, ImageButton buttonDecreaseCellHeight, ImageButton buttonDecreaseCellWidth, ImageButton buttonDelete, ImageButton buttonFreezeOptions, ImageButton buttonIncreaseCellHeight, ImageButton buttonIncreaseCellWidth, ImageButton buttonMergeCells, ImageButton buttonNumberFormat, ImageButton buttonPaste, ImageButton buttonRedo, ImageButton buttonUndo, TextView cellHeight, LinearLayout cellHeightToolsContainer, TextView cellWidth, LinearLayout cellWidthToolsContainer, ImageView chevronA, ImageView chevronB, LinearLayout freezeEnableContainer, HorizontalScrollView horizontalScrollView, ImageView iconEnableFreeze, TextView labelMergeCells, LinearLayout mergeCellsContainer, LinearLayout numberFormatContainer) {
        // Fields are assigned in declaration order with no checks, so the object is fully
        // populated once the constructor returns.
        this.rootView = rootView;
        this.alignmentContainer = alignmentContainer;
        this.buttonAddOrRemoveCells = buttonAddOrRemoveCells;
        this.buttonCellAlignment = buttonCellAlignment;
        this.buttonCopy = buttonCopy;
        this.buttonCut = buttonCut;
        this.buttonDecreaseCellHeight = buttonDecreaseCellHeight;
        this.buttonDecreaseCellWidth = buttonDecreaseCellWidth;
        this.buttonDelete = buttonDelete;
        this.buttonFreezeOptions = buttonFreezeOptions;
        this.buttonIncreaseCellHeight = buttonIncreaseCellHeight;
        this.buttonIncreaseCellWidth = buttonIncreaseCellWidth;
        this.buttonMergeCells = buttonMergeCells;
        this.buttonNumberFormat = buttonNumberFormat;
        this.buttonPaste = buttonPaste;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
        this.cellHeight = cellHeight;
        this.cellHeightToolsContainer = cellHeightToolsContainer;
        this.cellWidth = cellWidth;
        this.cellWidthToolsContainer = cellWidthToolsContainer;
        this.chevronA = chevronA;
        this.chevronB = chevronB;
        this.freezeEnableContainer = freezeEnableContainer;
        this.horizontalScrollView = horizontalScrollView;
        this.iconEnableFreeze = iconEnableFreeze;
        this.labelMergeCells = labelMergeCells;
        this.mergeCellsContainer = mergeCellsContainer;
        this.numberFormatContainer = numberFormatContainer;
    }

    /**
     * Gives the same LinearLayout that bind received, so adding it to a parent attaches the very
     * views these fields refer to.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcelCellsRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root's own layout_ attributes get no parent LayoutParams
        // until it is added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcelCellsRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the ribbon's root instead of
        // the parent.
        View root = inflater.inflate(R.layout.fragment_excel_cells_ribbon, parent, false);
        // With attachToParent true and a null parent this line throws NullPointerException, so a
        // parent is required whenever attaching is requested.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentExcelCellsRibbonBinding bind(@NonNull View root) {
        // Each findViewById searches root's subtree and returns the first match. A wrong view
        // class throws ClassCastException, and an absent id passes null through to its field.
        return new FragmentExcelCellsRibbonBinding((LinearLayout) root,
                (LinearLayout) root.findViewById(R.id.alignmentContainer),
                (ImageButton) root.findViewById(R.id.buttonAddOrRemoveCells),
                (ImageButton) root.findViewById(R.id.buttonCellAlignment),
                (ImageButton) root.findViewById(R.id.buttonCopy),
                (ImageButton) root.findViewById(R.id.buttonCut),
                (ImageButton) root.findViewById(R.id.buttonDecreaseCellHeight),
                (ImageButton) root.findViewById(R.id.buttonDecreaseCellWidth),
                (ImageButton) root.findViewById(R.id.buttonDelete),
                (ImageButton) root.findViewById(R.id.buttonFreezeOptions),
                (ImageButton) root.findViewById(R.id.buttonIncreaseCellHeight),
                (ImageButton) root.findViewById(R.id.buttonIncreaseCellWidth),
                (ImageButton) root.findViewById(R.id.buttonMergeCells),
                (ImageButton) root.findViewById(R.id.buttonNumberFormat),
                (ImageButton) root.findViewById(R.id.buttonPaste),
                (ImageButton) root.findViewById(R.id.buttonRedo),
                (ImageButton) root.findViewById(R.id.buttonUndo),
                (TextView) root.findViewById(R.id.cellHeight),
                (LinearLayout) root.findViewById(R.id.cellHeightToolsContainer),
                (TextView) root.findViewById(R.id.cellWidth),
                (LinearLayout) root.findViewById(R.id.cellWidthToolsContainer),
                (ImageView) root.findViewById(R.id.chevronA),
                (ImageView) root.findViewById(R.id.chevronB),
                (LinearLayout) root.findViewById(R.id.freezeEnableContainer),
                (HorizontalScrollView) root.findViewById(R.id.horizontalScrollView),
                (ImageView) root.findViewById(R.id.iconEnableFreeze),
                (TextView) root.findViewById(R.id.labelMergeCells),
                (LinearLayout) root.findViewById(R.id.mergeCellsContainer),
                (LinearLayout) root.findViewById(R.id.numberFormatContainer));
    }
}
