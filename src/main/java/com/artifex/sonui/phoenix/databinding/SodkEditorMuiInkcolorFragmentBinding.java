package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton buttonCancel;
    @NonNull public final CheckBox buttonCustomColor;
    @NonNull public final ImageButton buttonNoColor;
    @NonNull public final ImageButton buttonOkay;
    @NonNull public final CheckBox buttonPalette;
    @NonNull public final ImageButton buttonPaletteColor00;
    @NonNull public final ImageButton buttonPaletteColor01;
    @NonNull public final ImageButton buttonPaletteColor02;
    @NonNull public final ImageButton buttonPaletteColor03;
    @NonNull public final ImageButton buttonPaletteColor04;
    @NonNull public final ImageButton buttonPaletteColor05;
    @NonNull public final ImageButton buttonPaletteColor10;
    @NonNull public final ImageButton buttonPaletteColor11;
    @NonNull public final ImageButton buttonPaletteColor12;
    @NonNull public final ImageButton buttonPaletteColor13;
    @NonNull public final ImageButton buttonPaletteColor14;
    @NonNull public final ImageButton buttonPaletteColor15;
    @NonNull public final ImageButton buttonPaletteColor20;
    @NonNull public final ImageButton buttonPaletteColor21;
    @NonNull public final ImageButton buttonPaletteColor22;
    @NonNull public final ImageButton buttonPaletteColor23;
    @NonNull public final ImageButton buttonPaletteColor24;
    @NonNull public final ImageButton buttonPaletteColor25;
    @NonNull public final ImageButton buttonPaletteColor30;
    @NonNull public final ImageButton buttonPaletteColor31;
    @NonNull public final ImageButton buttonPaletteColor32;
    @NonNull public final ImageButton buttonPaletteColor33;
    @NonNull public final ImageButton buttonPaletteColor34;
    @NonNull public final ImageButton buttonPaletteColor35;
    @NonNull public final CheckBox buttonRecentColor;
    @NonNull public final ImageButton buttonRecentColor00;
    @NonNull public final ImageButton buttonRecentColor01;
    @NonNull public final ImageButton buttonRecentColor02;
    @NonNull public final ImageButton buttonRecentColor03;
    @NonNull public final ImageButton buttonRecentColor04;
    @NonNull public final ImageButton buttonRecentColor05;
    @NonNull public final ImageButton buttonRecentColor10;
    @NonNull public final ImageButton buttonRecentColor11;
    @NonNull public final ImageButton buttonRecentColor12;
    @NonNull public final ImageButton buttonRecentColor13;
    @NonNull public final ImageButton buttonRecentColor14;
    @NonNull public final ImageButton buttonRecentColor15;
    @NonNull public final ImageButton buttonRecentColor20;
    @NonNull public final ImageButton buttonRecentColor21;
    @NonNull public final ImageButton buttonRecentColor22;
    @NonNull public final ImageButton buttonRecentColor23;
    @NonNull public final ImageButton buttonRecentColor24;
    @NonNull public final ImageButton buttonRecentColor25;
    @NonNull public final ImageButton buttonRecentColor30;
    @NonNull public final ImageButton buttonRecentColor31;
    @NonNull public final ImageButton buttonRecentColor32;
    @NonNull public final ImageButton buttonRecentColor33;
    @NonNull public final ImageButton buttonRecentColor34;
    @NonNull public final ImageButton buttonRecentColor35;
    @NonNull public final TextView hexValue;
    @NonNull public final TextView opacityValue;
    @NonNull public final LinearLayout panel;
    @NonNull public final TextView rgbValue;
    @NonNull public final SeekBar seekBarB;
    @NonNull public final SeekBar seekBarG;
    @NonNull public final SeekBar seekBarR;
    @NonNull public final View selectedColorDisplay;
    @NonNull public final TextView title;

    private SodkEditorMuiInkcolorFragmentBinding(LinearLayout rootView, ImageButton buttonCancel, CheckBox buttonCustomColor, ImageButton buttonNoColor, ImageButton buttonOkay, CheckBox buttonPalette, ImageButton buttonPaletteColor00, ImageButton buttonPaletteColor01, ImageButton buttonPaletteColor02, ImageButton buttonPaletteColor03, ImageButton buttonPaletteColor04, ImageButton buttonPaletteColor05, ImageButton buttonPaletteColor10, ImageButton buttonPaletteColor11, ImageButton buttonPaletteColor12, ImageButton buttonPaletteColor13, ImageButton buttonPaletteColor14, ImageButton buttonPaletteColor15, ImageButton buttonPaletteColor20, ImageButton buttonPaletteColor21, ImageButton buttonPaletteColor22, ImageButton buttonPaletteColor23, ImageButton buttonPaletteColor24, ImageButton buttonPaletteColor25, ImageButton buttonPaletteColor30, ImageButton buttonPaletteColor31, ImageButton buttonPaletteColor32, ImageButton buttonPaletteColor33, ImageButton buttonPaletteColor34, ImageButton buttonPaletteColor35, CheckBox buttonRecentColor, ImageButton buttonRecentColor00, ImageButton buttonRecentColor01, ImageButton buttonRecentColor02, ImageButton buttonRecentColor03, ImageButton buttonRecentColor04, ImageButton buttonRecentColor05, ImageButton buttonRecentColor10, ImageButton buttonRecentColor11, ImageButton buttonRecentColor12, ImageButton buttonRecentColor13, ImageButton buttonRecentColor14, ImageButton buttonRecentColor15, ImageButton buttonRecentColor20, ImageButton buttonRecentColor21, ImageButton buttonRecentColor22, ImageButton buttonRecentColor23, ImageButton buttonRecentColor24, ImageButton buttonRecentColor25, ImageButton buttonRecentColor30, ImageButton buttonRecentColor31, ImageButton buttonRecentColor32, ImageButton buttonRecentColor33, ImageButton buttonRecentColor34, ImageButton buttonRecentColor35, TextView hexValue, TextView opacityValue, LinearLayout panel, TextView rgbValue, SeekBar seekBarB, SeekBar seekBarG, SeekBar seekBarR, View selectedColorDisplay, TextView title) {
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

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SodkEditorMuiInkcolorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SodkEditorMuiInkcolorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sodk_editor_mui_inkcolor_fragment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SodkEditorMuiInkcolorFragmentBinding bind(@NonNull View root) {
        return new SodkEditorMuiInkcolorFragmentBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.buttonCancel),
                (CheckBox) root.findViewById(R.id.buttonCustomColor),
                (ImageButton) root.findViewById(R.id.buttonNoColor),
                (ImageButton) root.findViewById(R.id.buttonOkay),
                (CheckBox) root.findViewById(R.id.buttonPalette),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor00),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor01),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor02),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor03),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor04),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor05),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor10),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor11),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor12),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor13),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor14),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor15),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor20),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor21),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor22),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor23),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor24),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor25),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor30),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor31),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor32),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor33),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor34),
                (ImageButton) root.findViewById(R.id.buttonPaletteColor35),
                (CheckBox) root.findViewById(R.id.buttonRecentColor),
                (ImageButton) root.findViewById(R.id.buttonRecentColor00),
                (ImageButton) root.findViewById(R.id.buttonRecentColor01),
                (ImageButton) root.findViewById(R.id.buttonRecentColor02),
                (ImageButton) root.findViewById(R.id.buttonRecentColor03),
                (ImageButton) root.findViewById(R.id.buttonRecentColor04),
                (ImageButton) root.findViewById(R.id.buttonRecentColor05),
                (ImageButton) root.findViewById(R.id.buttonRecentColor10),
                (ImageButton) root.findViewById(R.id.buttonRecentColor11),
                (ImageButton) root.findViewById(R.id.buttonRecentColor12),
                (ImageButton) root.findViewById(R.id.buttonRecentColor13),
                (ImageButton) root.findViewById(R.id.buttonRecentColor14),
                (ImageButton) root.findViewById(R.id.buttonRecentColor15),
                (ImageButton) root.findViewById(R.id.buttonRecentColor20),
                (ImageButton) root.findViewById(R.id.buttonRecentColor21),
                (ImageButton) root.findViewById(R.id.buttonRecentColor22),
                (ImageButton) root.findViewById(R.id.buttonRecentColor23),
                (ImageButton) root.findViewById(R.id.buttonRecentColor24),
                (ImageButton) root.findViewById(R.id.buttonRecentColor25),
                (ImageButton) root.findViewById(R.id.buttonRecentColor30),
                (ImageButton) root.findViewById(R.id.buttonRecentColor31),
                (ImageButton) root.findViewById(R.id.buttonRecentColor32),
                (ImageButton) root.findViewById(R.id.buttonRecentColor33),
                (ImageButton) root.findViewById(R.id.buttonRecentColor34),
                (ImageButton) root.findViewById(R.id.buttonRecentColor35),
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
