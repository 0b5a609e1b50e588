/*
 * Gives typed access to the views of the ink colour picker layout: cancel and okay image buttons,
 * three checkboxes, a no-colour button, two grids of 24 colour buttons, three seek bars, text
 * labels, a panel and a plain swatch view. Inflation passes the root to bind, which performs all
 * 63 id lookups once and hands them to the private constructor in a fixed order. After that the
 * object only carries final references, so callers read fields directly and getRoot supplies the
 * view to place in a hierarchy. No listener, colour, text or range is set anywhere here.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of sodk_editor_mui_inkcolor_fragment.
 */
public final class SodkEditorMuiInkcolorFragmentBinding {
    /**
     * The same object bind received, cast to LinearLayout, so a top element of another class fails
     * with ClassCastException at bind time.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * buttonCancel and buttonOkay are ImageButtons, which extend ImageView rather than Button, so
     * they cannot be grouped with the Button fields below except as plain Views.
     */
    @NonNull public final ImageButton buttonCancel;
    /**
     * A CheckBox, as are buttonPalette and buttonRecentColor, so unlike buttonNoColor these three
     * carry a checked state through CompoundButton.
     */
    @NonNull public final CheckBox buttonCustomColor;
    @NonNull public final Button buttonNoColor;
    @NonNull public final ImageButton buttonOkay;
    @NonNull public final CheckBox buttonPalette;
    /**
     * First of the 24 palette buttons; a suffix ab has a from 0 to 3 and b from 0 to 5, so 05 is
     * followed by 10 and the grid holds 4 × 6 = 24 fields. They are separate fields, not an array,
     * so code that walks the grid has to name each one, such as buttonPaletteColor23 for a = 2, b
     * = 3.
     */
    @NonNull public final Button buttonPaletteColor00;
    @NonNull public final Button buttonPaletteColor01;
    @NonNull public final Button buttonPaletteColor02;
    @NonNull public final Button buttonPaletteColor03;
    @NonNull public final Button buttonPaletteColor04;
    @NonNull public final Button buttonPaletteColor05;
    @NonNull public final Button buttonPaletteColor10;
    @NonNull public final Button buttonPaletteColor11;
    @NonNull public final Button buttonPaletteColor12;
    @NonNull public final Button buttonPaletteColor13;
    @NonNull public final Button buttonPaletteColor14;
    @NonNull public final Button buttonPaletteColor15;
    @NonNull public final Button buttonPaletteColor20;
    @NonNull public final Button buttonPaletteColor21;
    @NonNull public final Button buttonPaletteColor22;
    @NonNull public final Button buttonPaletteColor23;
    @NonNull public final Button buttonPaletteColor24;
    @NonNull public final Button buttonPaletteColor25;
    @NonNull public final Button buttonPaletteColor30;
    @NonNull public final Button buttonPaletteColor31;
    @NonNull public final Button buttonPaletteColor32;
    @NonNull public final Button buttonPaletteColor33;
    @NonNull public final Button buttonPaletteColor34;
    @NonNull public final Button buttonPaletteColor35;
    /**
     * A CheckBox under its own id, distinct from the 24 buttonRecentColorNN Buttons that follow
     * despite the shared prefix.
     */
    @NonNull public final CheckBox buttonRecentColor;
    /**
     * Second grid with the same 00 to 35 suffix scheme and 24 fields; its ids differ from the
     * palette ids, so the two grids are looked up independently even though the suffixes repeat.
     */
    @NonNull public final Button buttonRecentColor00;
    @NonNull public final Button buttonRecentColor01;
    @NonNull public final Button buttonRecentColor02;
    @NonNull public final Button buttonRecentColor03;
    @NonNull public final Button buttonRecentColor04;
    @NonNull public final Button buttonRecentColor05;
    @NonNull public final Button buttonRecentColor10;
    @NonNull public final Button buttonRecentColor11;
    @NonNull public final Button buttonRecentColor12;
    @NonNull public final Button buttonRecentColor13;
    @NonNull public final Button buttonRecentColor14;
    @NonNull public final Button buttonRecentColor15;
    @NonNull public final Button buttonRecentColor20;
    @NonNull public final Button buttonRecentColor21;
    @NonNull public final Button buttonRecentColor22;
    @NonNull public final Button buttonRecentColor23;
    @NonNull public final Button buttonRecentColor24;
    @NonNull public final Button buttonRecentColor25;
    @NonNull public final Button buttonRecentColor30;
    @NonNull public final Button buttonRecentColor31;
    @NonNull public final Button buttonRecentColor32;
    @NonNull public final Button buttonRecentColor33;
    @NonNull public final Button buttonRecentColor34;
    @NonNull public final Button buttonRecentColor35;
    /**
     * hexValue, opacityValue, rgbValue and title are plain TextViews; the binding only holds them
     * and puts no text into any of them.
     */
    @NonNull public final TextView hexValue;
    @NonNull public final TextView opacityValue;
    /**
     * A LinearLayout found by id inside the root, held apart from rootView, so the two references
     * can point at different containers.
     */
    @NonNull public final LinearLayout panel;
    @NonNull public final TextView rgbValue;
    /**
     * The three seek bars are bound independently; the binding sets no maximum, progress or
     * listener on them, so those come from the layout or from callers.
     */
    @NonNull public final SeekBar seekBarB;
    @NonNull public final SeekBar seekBarG;
    @NonNull public final SeekBar seekBarR;
    /**
     * Typed only as View, so without a further cast just View methods such as setBackgroundColor
     * are available on it.
     */
    @NonNull public final View selectedColorDisplay;
    @NonNull public final TextView title;

    /**
     * Takes the root plus 63 views, 49 of them of type Button, all positional; bind must supply
     * them in exactly this order, because a swapped pair of Buttons, or swapped seekBarB and
     * seekBarR, still compiles and silently wires a field to the wrong view.
     */
    private SodkEditorMuiInkcolorFragmentBinding(LinearLayout rootView, ImageButton buttonCancel, CheckBox buttonCustomColor, Button buttonNoColor, ImageButton buttonOkay, CheckBox buttonPalette, Button buttonPaletteColor00, Button buttonPaletteColor01, Button buttonPaletteColor02, Button buttonPaletteColor03, Button buttonPaletteColor04, Button buttonPaletteColor05, Button buttonPaletteColor10, Button buttonPaletteColor11, Button buttonPaletteColor12, Button buttonPaletteColor13, Button buttonPaletteColor14, Button buttonPaletteColor15, Button buttonPaletteColor20, Button buttonPaletteColor21, Button buttonPaletteColor22, Button buttonPaletteColor23, Button buttonPaletteColor24, Button buttonPaletteColor25, Button buttonPaletteColor30, Button buttonPaletteColor31, Button buttonPaletteColor32, Button buttonPaletteColor33, Button buttonPaletteColor34, Button buttonPaletteColor35, CheckBox buttonRecentColor, Button buttonRecentColor00, Button buttonRecentColor01, Button buttonRecentColor02, Button buttonRecentColor03, Button buttonRecentColor04, Button buttonRecentColor05, Button buttonRecentColor10, Button buttonRecentColor11, Button buttonRecentColor12, Button buttonRecentColor13, Button buttonRecentColor14, Button buttonRecentColor15, Button buttonRecentColor20, Button buttonRecentColor21, Button buttonRecentColor22, Button buttonRecentColor23, Button buttonRecentColor24, Button buttonRecentColor25, Button buttonRecentColor30, Button buttonRecentColor31, Button buttonRecentColor32, Button buttonRecentColor33, Button buttonRecentColor34, Button buttonRecentColor35, TextView hexValue, TextView opacityValue, LinearLayout panel, TextView rgbValue, SeekBar seekBarB, SeekBar seekBarG, SeekBar seekBarR, View selectedColorDisplay, TextView title) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonCustomColor = buttonCustomColor;
        this.buttonNoColor = buttonNoColor;
        this.buttonOkay = buttonOkay;
        this.buttonPalette = buttonPalette;
        this.buttonPaletteColor00 = buttonPaletteColor00;
        this.buttonPaletteColor01 = buttonPaletteColor01;
        this.buttonPaletteColor02 = buttonPaletteColor02;
        this.buttonPaletteColor03 = buttonPaletteColor03;
        this.buttonPaletteColor04 = buttonPaletteColor04;
        this.buttonPaletteColor05 = buttonPaletteColor05;
        this.buttonPaletteColor10 = buttonPaletteColor10;
        this.buttonPaletteColor11 = buttonPaletteColor11;
        this.buttonPaletteColor12 = buttonPaletteColor12;
        this.buttonPaletteColor13 = buttonPaletteColor13;
        this.buttonPaletteColor14 = buttonPaletteColor14;
        this.buttonPaletteColor15 = buttonPaletteColor15;
        this.buttonPaletteColor20 = buttonPaletteColor20;
        this.buttonPaletteColor21 = buttonPaletteColor21;
        this.buttonPaletteColor22 = buttonPaletteColor22;
        this.buttonPaletteColor23 = buttonPaletteColor23;
        this.buttonPaletteColor24 = buttonPaletteColor24;
        this.buttonPaletteColor25 = buttonPaletteColor25;
        this.buttonPaletteColor30 = buttonPaletteColor30;
        this.buttonPaletteColor31 = buttonPaletteColor31;
        this.buttonPaletteColor32 = buttonPaletteColor32;
        this.buttonPaletteColor33 = buttonPaletteColor33;
        this.buttonPaletteColor34 = buttonPaletteColor34;
        this.buttonPaletteColor35 = buttonPaletteColor35;
        this.buttonRecentColor = buttonRecentColor;
        this.buttonRecentColor00 = buttonRecentColor00;
        this.buttonRecentColor01 = buttonRecentColor01;
        this.buttonRecentColor02 = buttonRecentColor02;
        this.buttonRecentColor03 = buttonRecentColor03;
        this.buttonRecentColor04 = buttonRecentColor04;
        this.buttonRecentColor05 = buttonRecentColor05;
        this.buttonRecentColor10 = buttonRecentColor10;
        this.buttonRecentColor11 = buttonRecentColor11;
        this.buttonRecentColor12 = buttonRecentColor12;
        this.buttonRecentColor13 = buttonRecentColor13;
        this.buttonRecentColor14 = buttonRecentColor14;
        this.buttonRecentColor15 = buttonRecentColor15;
        this.buttonRecentColor20 = buttonRecentColor20;
        this.buttonRecentColor21 = buttonRecentColor21;
        this.buttonRecentColor22 = buttonRecentColor22;
        this.buttonRecentColor23 = buttonRecentColor23;
        this.buttonRecentColor24 = buttonRecentColor24;
        this.buttonRecentColor25 = buttonRecentColor25;
        this.buttonRecentColor30 = buttonRecentColor30;
        this.buttonRecentColor31 = buttonRecentColor31;
        this.buttonRecentColor32 = buttonRecentColor32;
        this.buttonRecentColor33 = buttonRecentColor33;
        this.buttonRecentColor34 = buttonRecentColor34;
        this.buttonRecentColor35 = buttonRecentColor35;
        this.hexValue = hexValue;
        this.opacityValue = opacityValue;
        this.panel = panel;
        this.rgbValue = rgbValue;
        this.seekBarB = seekBarB;
        this.seekBarG = seekBarG;
        this.seekBarR = seekBarR;
        this.selectedColorDisplay = selectedColorDisplay;
        this.title = title;
    }

    /**
     * Hands back the same root passed to bind, which is the view to add to a hierarchy when
     * inflate was called without attaching.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Forwards null and false, so the root is left detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static SodkEditorMuiInkcolorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses attachToRoot false so the inflater returns the layout's own root instead of the parent;
     * a given parent only provides layout params, and attachment then happens through addView.
     * attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static SodkEditorMuiInkcolorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sodk_editor_mui_inkcolor_fragment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Runs 63 findViewById searches over the subtree of root, one per field, in the constructor's
     * parameter order; an id missing from that subtree yields null, and a view of another class
     * under an id throws ClassCastException at its cast.
     */
    @NonNull
    public static SodkEditorMuiInkcolorFragmentBinding bind(@NonNull View root) {
        return new SodkEditorMuiInkcolorFragmentBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonCancel),
                (CheckBox) root.findViewById(R.id.buttonCustomColor),
                (Button) root.findViewById(R.id.buttonNoColor),
                (ImageButton) root.findViewById(R.id.buttonOkay),
                (CheckBox) root.findViewById(R.id.buttonPalette),
                (Button) root.findViewById(R.id.buttonPaletteColor00),
                (Button) root.findViewById(R.id.buttonPaletteColor01),
                (Button) root.findViewById(R.id.buttonPaletteColor02),
                (Button) root.findViewById(R.id.buttonPaletteColor03),
                (Button) root.findViewById(R.id.buttonPaletteColor04),
                (Button) root.findViewById(R.id.buttonPaletteColor05),
                (Button) root.findViewById(R.id.buttonPaletteColor10),
                (Button) root.findViewById(R.id.buttonPaletteColor11),
                (Button) root.findViewById(R.id.buttonPaletteColor12),
                (Button) root.findViewById(R.id.buttonPaletteColor13),
                (Button) root.findViewById(R.id.buttonPaletteColor14),
                (Button) root.findViewById(R.id.buttonPaletteColor15),
                (Button) root.findViewById(R.id.buttonPaletteColor20),
                (Button) root.findViewById(R.id.buttonPaletteColor21),
                (Button) root.findViewById(R.id.buttonPaletteColor22),
                (Button) root.findViewById(R.id.buttonPaletteColor23),
                (Button) root.findViewById(R.id.buttonPaletteColor24),
                (Button) root.findViewById(R.id.buttonPaletteColor25),
                (Button) root.findViewById(R.id.buttonPaletteColor30),
                (Button) root.findViewById(R.id.buttonPaletteColor31),
                (Button) root.findViewById(R.id.buttonPaletteColor32),
                (Button) root.findViewById(R.id.buttonPaletteColor33),
                (Button) root.findViewById(R.id.buttonPaletteColor34),
                (Button) root.findViewById(R.id.buttonPaletteColor35),
                (CheckBox) root.findViewById(R.id.buttonRecentColor),
                (Button) root.findViewById(R.id.buttonRecentColor00),
                (Button) root.findViewById(R.id.buttonRecentColor01),
                (Button) root.findViewById(R.id.buttonRecentColor02),
                (Button) root.findViewById(R.id.buttonRecentColor03),
                (Button) root.findViewById(R.id.buttonRecentColor04),
                (Button) root.findViewById(R.id.buttonRecentColor05),
                (Button) root.findViewById(R.id.buttonRecentColor10),
                (Button) root.findViewById(R.id.buttonRecentColor11),
                (Button) root.findViewById(R.id.buttonRecentColor12),
                (Button) root.findViewById(R.id.buttonRecentColor13),
                (Button) root.findViewById(R.id.buttonRecentColor14),
                (Button) root.findViewById(R.id.buttonRecentColor15),
                (Button) root.findViewById(R.id.buttonRecentColor20),
                (Button) root.findViewById(R.id.buttonRecentColor21),
                (Button) root.findViewById(R.id.buttonRecentColor22),
                (Button) root.findViewById(R.id.buttonRecentColor23),
                (Button) root.findViewById(R.id.buttonRecentColor24),
                (Button) root.findViewById(R.id.buttonRecentColor25),
                (Button) root.findViewById(R.id.buttonRecentColor30),
                (Button) root.findViewById(R.id.buttonRecentColor31),
                (Button) root.findViewById(R.id.buttonRecentColor32),
                (Button) root.findViewById(R.id.buttonRecentColor33),
                (Button) root.findViewById(R.id.buttonRecentColor34),
                (Button) root.findViewById(R.id.buttonRecentColor35),
                (TextView) root.findViewById(R.id.hexValue),
                (TextView) root.findViewById(R.id.opacityValue),
                (LinearLayout) root.findViewById(R.id.panel),
                (TextView) root.findViewById(R.id.rgbValue),
                (SeekBar) root.findViewById(R.id.seekBarB),
                (SeekBar) root.findViewById(R.id.seekBarG),
                (SeekBar) root.findViewById(R.id.seekBarR),
                (View) root.findViewById(R.id.selectedColorDisplay),
                (TextView) root.findViewById(R.id.title));
    }
}
