/*
 * Collects typed references into the fragment_style_formatter layout under a LinearLayout root:
 * ten image buttons, three fragment containers, three text views, a StylePreview, a seek bar and
 * seven list cell views. inflate creates the tree from the layout resource. bind then looks up
 * every child by id and casts each one to its declared type. The private constructor stores the
 * results in final fields, and getRoot returns the root. One instance therefore holds all
 * twenty-five child references together, each fixed to the view found when bind ran.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import com.artifex.sonui.phoenix.R;
import com.artifex.sonui.phoenix.StylePreview;

/**
 * View binding of fragment_style_formatter.
 */
public final class FragmentStyleFormatterBinding {
    /**
     * Returned unchanged by getRoot.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Set once in the constructor from the view bind finds under the id of the same name; the
     * remaining fields follow the same rule.
     */
    @NonNull public final ImageButton buttonBackgroundBlocker;
    @NonNull public final ImageButton buttonCancel;
    @NonNull public final ImageButton buttonDecreaseLineThickness;
    @NonNull public final ImageButton buttonFillColor;
    @NonNull public final ImageButton buttonIncreaseLineThickness;
    @NonNull public final ImageButton buttonLineColor;
    @NonNull public final ImageButton buttonLineStyleEnd;
    @NonNull public final ImageButton buttonLineStyleStart;
    @NonNull public final ImageButton buttonLineType;
    @NonNull public final ImageButton buttonOkay;
    /**
     * Typed as FragmentContainerView, so the cast in bind throws ClassCastException if the layout
     * declares a different view class under this id.
     */
    @NonNull public final FragmentContainerView colorChooserFragment;
    @NonNull public final FragmentContainerView lineEndingChooserFragment;
    @NonNull public final TextView lineThickness;
    @NonNull public final FragmentContainerView lineTypeChooserFragment;
    @NonNull public final TextView opacityValue;
    /**
     * StylePreview is a class of this package; bind casts to it directly, so the layout must
     * inflate that class, or a subclass, under previewGrid.
     */
    @NonNull public final StylePreview previewGrid;
    /**
     * The only SeekBar in this binding; its range and current value come from the layout and from
     * callers, since this class only stores the reference.
     */
    @NonNull public final SeekBar seekBarA;
    /**
     * List cells are held as plain View, so bind applies no narrower cast and callers needing a
     * subtype must cast themselves.
     */
    @NonNull public final View styleFormatterListCell0;
    @NonNull public final View styleFormatterListCell1;
    @NonNull public final View styleFormatterListCell2;
    @NonNull public final View styleFormatterListCell3;
    @NonNull public final View styleFormatterListCell4;
    @NonNull public final View styleFormatterListCell5;
    /**
     * The cells bound run from 0 to 5 and then 7; the field, the constructor parameter and the
     * lookup in bind carry the same set, so adding or removing a cell means changing all three
     * together.
     */
    @NonNull public final View styleFormatterListCell7;
    @NonNull public final TextView toolTitle;

    /**
     * Twenty-six positional parameters, several sharing a type; the argument order in bind must
     * match this order exactly, since swapping two ImageButton or View arguments compiles and
     * silently mislabels fields.
     */
    private FragmentStyleFormatterBinding(LinearLayout rootView, ImageButton buttonBackgroundBlocker, ImageButton buttonCancel, ImageButton buttonDecreaseLineThickness, ImageButton buttonFillColor, ImageButton buttonIncreaseLineThickness, ImageButton buttonLineColor, ImageButton buttonLineStyleEnd, ImageButton buttonLineStyleStart, ImageButton buttonLineType, ImageButton buttonOkay, FragmentContainerView colorChooserFragment, FragmentContainerView lineEndingChooserFragment, TextView lineThickness, FragmentContainerView lineTypeChooserFragment, TextView opacityValue, StylePreview previewGrid, SeekBar seekBarA, View styleFormatterListCell0, View styleFormatterListCell1, View styleFormatterListCell2, View styleFormatterListCell3, View styleFormatterListCell4, View styleFormatterListCell5, View styleFormatterListCell7, TextView toolTitle) {
        this.rootView = rootView;
        this.buttonBackgroundBlocker = buttonBackgroundBlocker;
        this.buttonCancel = buttonCancel;
        this.buttonDecreaseLineThickness = buttonDecreaseLineThickness;
        this.buttonFillColor = buttonFillColor;
        this.buttonIncreaseLineThickness = buttonIncreaseLineThickness;
        this.buttonLineColor = buttonLineColor;
        this.buttonLineStyleEnd = buttonLineStyleEnd;
        this.buttonLineStyleStart = buttonLineStyleStart;
        this.buttonLineType = buttonLineType;
        this.buttonOkay = buttonOkay;
        this.colorChooserFragment = colorChooserFragment;
        this.lineEndingChooserFragment = lineEndingChooserFragment;
        this.lineThickness = lineThickness;
        this.lineTypeChooserFragment = lineTypeChooserFragment;
        this.opacityValue = opacityValue;
        this.previewGrid = previewGrid;
        this.seekBarA = seekBarA;
        this.styleFormatterListCell0 = styleFormatterListCell0;
        this.styleFormatterListCell1 = styleFormatterListCell1;
        this.styleFormatterListCell2 = styleFormatterListCell2;
        this.styleFormatterListCell3 = styleFormatterListCell3;
        this.styleFormatterListCell4 = styleFormatterListCell4;
        this.styleFormatterListCell5 = styleFormatterListCell5;
        this.styleFormatterListCell7 = styleFormatterListCell7;
        this.toolTitle = toolTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStyleFormatterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is never attached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStyleFormatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout's own root rather than the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_style_formatter, parent, false);
        // Attaching is done separately here; with attachToParent true, a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentStyleFormatterBinding bind(@NonNull View root) {
        // Arguments are evaluated left to right, so the root cast runs first and each lookup
        // happens once; for example, a root inflated from a layout whose top element is not a
        // LinearLayout fails here before any child is searched.
        return new FragmentStyleFormatterBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonBackgroundBlocker),
                (ImageButton) root.findViewById(R.id.buttonCancel),
                (ImageButton) root.findViewById(R.id.buttonDecreaseLineThickness),
                (ImageButton) root.findViewById(R.id.buttonFillColor),
                (ImageButton) root.findViewById(R.id.buttonIncreaseLineThickness),
                (ImageButton) root.findViewById(R.id.buttonLineColor),
                (ImageButton) root.findViewById(R.id.buttonLineStyleEnd),
                (ImageButton) root.findViewById(R.id.buttonLineStyleStart),
                (ImageButton) root.findViewById(R.id.buttonLineType),
                (ImageButton) root.findViewById(R.id.buttonOkay),
                (FragmentContainerView) root.findViewById(R.id.colorChooserFragment),
                (FragmentContainerView) root.findViewById(R.id.lineEndingChooserFragment),
                (TextView) root.findViewById(R.id.lineThickness),
                (FragmentContainerView) root.findViewById(R.id.lineTypeChooserFragment),
                (TextView) root.findViewById(R.id.opacityValue),
                (StylePreview) root.findViewById(R.id.previewGrid),
                (SeekBar) root.findViewById(R.id.seekBarA),
                (View) root.findViewById(R.id.styleFormatterListCell0),
                (View) root.findViewById(R.id.styleFormatterListCell1),
                (View) root.findViewById(R.id.styleFormatterListCell2),
                (View) root.findViewById(R.id.styleFormatterListCell3),
                (View) root.findViewById(R.id.styleFormatterListCell4),
                (View) root.findViewById(R.id.styleFormatterListCell5),
                (View) root.findViewById(R.id.styleFormatterListCell7),
                (TextView) root.findViewById(R.id.toolTitle));
    }
}
