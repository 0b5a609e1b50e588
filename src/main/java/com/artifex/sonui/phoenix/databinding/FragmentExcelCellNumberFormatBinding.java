/*
 * Wraps the cell number format layout and holds typed, final references to its views, so callers
 * reach each one as a field instead of looking it up again. Control runs from the one-argument
 * inflate to the three-argument inflate, which inflates the layout and hands the root to bind.
 * bind is also the entry point when the view already exists. It resolves every id beneath the root
 * with findViewById, casts each view to its declared type and passes the results to the private
 * constructor in one fixed order. The object keeps no state beyond these references, which point
 * at the live views in the hierarchy.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.artifex.sonui.phoenix.R;
import kankan.wheel.widget.WheelView;

/**
 * View binding of fragment_excel_cell_number_format.
 */
public final class FragmentExcelCellNumberFormatBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view given to bind, cast to
     * LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Each ImageButton field, like the ones below, holds whatever view bind found under the id of
     * the same name. This class installs no listeners on any of them.
     */
    @NonNull public final ImageButton accountingButton;
    @NonNull public final ImageButton accountingCancelButton;
    /**
     * WheelView fields are stored as found; this class sets none of their items or positions.
     */
    @NonNull public final WheelView accountingCurrenciesWheel;
    /**
     * CheckBox fields keep whatever checked state the inflated layout gives them; nothing here
     * reads or changes it.
     */
    @NonNull public final CheckBox accountingDecimalPlaces;
    @NonNull public final LinearLayout accountingView;
    @NonNull public final ImageButton cancelButton;
    @NonNull public final WheelView countryCellWheel;
    @NonNull public final ImageButton currenciesCancelButton;
    @NonNull public final ImageButton currencyButton;
    @NonNull public final CheckBox currencyDecimalPlaces;
    @NonNull public final WheelView currencyFormatWheel;
    @NonNull public final LinearLayout currencyView;
    @NonNull public final WheelView currencyWheel;
    @NonNull public final ImageButton customButton;
    @NonNull public final ImageButton customCancelButton;
    @NonNull public final CheckBox customCreateCheckbox;
    @NonNull public final CheckBox customEditCheckbox;
    /**
     * The only EditText this binding exposes. bind casts it to EditText, so a plain TextView under
     * this id would fail the cast.
     */
    @NonNull public final EditText customEditTextView;
    @NonNull public final LinearLayout customEditView;
    @NonNull public final LinearLayout customView;
    @NonNull public final WheelView customWheel;
    @NonNull public final WheelView dateFormatCellWheel;
    @NonNull public final ImageButton dateTimeButton;
    @NonNull public final ImageButton dateTimeCancelButton;
    @NonNull public final LinearLayout dateTimeView;
    @NonNull public final ImageButton fractionButton;
    @NonNull public final ImageButton fractionCancelButton;
    @NonNull public final WheelView fractionCellWheel;
    @NonNull public final LinearLayout fractionView;
    @NonNull public final ImageButton generalButton;
    @NonNull public final LinearLayout mainView;
    @NonNull public final ImageButton numberButton;
    @NonNull public final ImageButton numberCancelButton;
    /**
     * Unlike the LinearLayout sections around it, this id must resolve to a ConstraintLayout, or
     * the cast in bind throws ClassCastException.
     */
    @NonNull public final ConstraintLayout numberFormatDialog;
    @NonNull public final WheelView numberLeftWheel;
    @NonNull public final WheelView numberRightWheel;
    @NonNull public final CheckBox numberScientific;
    @NonNull public final CheckBox numberThousandsSep;
    @NonNull public final LinearLayout numberView;
    @NonNull public final ImageButton percentageButton;
    @NonNull public final ImageButton percentageCancelButton;
    @NonNull public final LinearLayout percentageView;
    @NonNull public final WheelView percentageWheel;

    /**
     * Private, so bind is the only way to build an instance. Arguments are positional and many
     * share a type, so swapping two neighbours such as accountingButton and accountingCancelButton
     * would still compile and wire each field to the other view. Keep this list, the field list
     * and the call in bind in the same order.
     */
    private FragmentExcelCellNumberFormatBinding(LinearLayout rootView, ImageButton accountingButton, ImageButton accountingCancelButton, WheelView accountingCurrenciesWheel, CheckBox accountingDecimalPlaces, LinearLayout accountingView, ImageButton cancelButton, WheelView countryCellWheel, ImageButton currenciesCancelButton, ImageButton currencyButton, CheckBox currencyDecimalPlaces, WheelView currencyFormatWheel, LinearLayout currencyView, WheelView currencyWheel, ImageButton customButton, ImageButton customCancelButton, CheckBox customCreateCheckbox, CheckBox customEditCheckbox, EditText customEditTextView, LinearLayout customEditView, LinearLayout customView, WheelView customWheel, WheelView dateFormatCellWheel, ImageButton dateTimeButton, ImageButton dateTimeCancelButton, LinearLayout dateTimeView, ImageButton fractionButton, ImageButton fractionCancelButton, WheelView fractionCellWheel, LinearLayout fractionView, ImageButton generalButton, LinearLayout mainView, ImageButton numberButton, ImageButton numberCancelButton, ConstraintLayout numberFormatDialog, WheelView numberLeftWheel, WheelView numberRightWheel, CheckBox numberScientific, CheckBox numberThousandsSep, LinearLayout numberView, ImageButton percentageButton, ImageButton percentageCancelButton, LinearLayout percentageView, WheelView percentageWheel) {
        // Plain assignments with no null or type checks; every value has already been cast by
        // bind.
        this.rootView = rootView;
        this.accountingButton = accountingButton;
        this.accountingCancelButton = accountingCancelButton;
        this.accountingCurrenciesWheel = accountingCurrenciesWheel;
        this.accountingDecimalPlaces = accountingDecimalPlaces;
        this.accountingView = accountingView;
        this.cancelButton = cancelButton;
        this.countryCellWheel = countryCellWheel;
        this.currenciesCancelButton = currenciesCancelButton;
        this.currencyButton = currencyButton;
        this.currencyDecimalPlaces = currencyDecimalPlaces;
        this.currencyFormatWheel = currencyFormatWheel;
        this.currencyView = currencyView;
        this.currencyWheel = currencyWheel;
        this.customButton = customButton;
        this.customCancelButton = customCancelButton;
        this.customCreateCheckbox = customCreateCheckbox;
        this.customEditCheckbox = customEditCheckbox;
        this.customEditTextView = customEditTextView;
        this.customEditView = customEditView;
        this.customView = customView;
        this.customWheel = customWheel;
        this.dateFormatCellWheel = dateFormatCellWheel;
        this.dateTimeButton = dateTimeButton;
        this.dateTimeCancelButton = dateTimeCancelButton;
        this.dateTimeView = dateTimeView;
        this.fractionButton = fractionButton;
        this.fractionCancelButton = fractionCancelButton;
        this.fractionCellWheel = fractionCellWheel;
        this.fractionView = fractionView;
        this.generalButton = generalButton;
        this.mainView = mainView;
        this.numberButton = numberButton;
        this.numberCancelButton = numberCancelButton;
        this.numberFormatDialog = numberFormatDialog;
        this.numberLeftWheel = numberLeftWheel;
        this.numberRightWheel = numberRightWheel;
        this.numberScientific = numberScientific;
        this.numberThousandsSep = numberThousandsSep;
        this.numberView = numberView;
        this.percentageButton = percentageButton;
        this.percentageCancelButton = percentageCancelButton;
        this.percentageView = percentageView;
        this.percentageWheel = percentageWheel;
    }

    /**
     * Returns the same object bind received, so changes made through it show in the live
     * hierarchy.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root gets no LayoutParams from a parent, and
     * layout_ attributes on its top element are not applied until it is added somewhere.
     */
    @NonNull
    public static FragmentExcelCellNumberFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so the parent only
     * supplies LayoutParams and the attach happens afterwards with addView. attachToParent true
     * needs a non-null parent; with parent null the addView call throws NullPointerException.
     */
    @NonNull
    public static FragmentExcelCellNumberFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, not null, is what lets layout_width and layout_height on the root
        // take effect.
        View root = inflater.inflate(R.layout.fragment_excel_cell_number_format, parent, false);
        // Attaching after inflation keeps the root, not the parent, as the view that reaches bind.
        // Inflating with attachToRoot true would return the parent instead.
        if (attachToParent) parent.addView(root);
        // Every inflate path ends in bind, so all lookups and casts happen in one place.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere. root must be a LinearLayout. findViewById returns
     * the first view in root's subtree with a given id, so a duplicated id binds whichever view
     * comes first. A view of the wrong class throws ClassCastException here, and a missing id
     * gives null, which is stored as is.
     */
    @NonNull
    public static FragmentExcelCellNumberFormatBinding bind(@NonNull View root) {
        // Arguments follow the constructor's order exactly. Each lookup runs once here and is
        // never repeated, so views added or replaced later under these ids are not picked up.
        return new FragmentExcelCellNumberFormatBinding((LinearLayout) root,
                (ImageButton) root.findViewById(R.id.accountingButton),
                (ImageButton) root.findViewById(R.id.accountingCancelButton),
                (WheelView) root.findViewById(R.id.accountingCurrenciesWheel),
                (CheckBox) root.findViewById(R.id.accountingDecimalPlaces),
                (LinearLayout) root.findViewById(R.id.accountingView),
                (ImageButton) root.findViewById(R.id.cancelButton),
                (WheelView) root.findViewById(R.id.countryCellWheel),
                (ImageButton) root.findViewById(R.id.currenciesCancelButton),
                (ImageButton) root.findViewById(R.id.currencyButton),
                (CheckBox) root.findViewById(R.id.currencyDecimalPlaces),
                (WheelView) root.findViewById(R.id.currencyFormatWheel),
                (LinearLayout) root.findViewById(R.id.currencyView),
                (WheelView) root.findViewById(R.id.currencyWheel),
                (ImageButton) root.findViewById(R.id.customButton),
                (ImageButton) root.findViewById(R.id.customCancelButton),
                (CheckBox) root.findViewById(R.id.customCreateCheckbox),
                (CheckBox) root.findViewById(R.id.customEditCheckbox),
                (EditText) root.findViewById(R.id.customEditTextView),
                (LinearLayout) root.findViewById(R.id.customEditView),
                (LinearLayout) root.findViewById(R.id.customView),
                (WheelView) root.findViewById(R.id.customWheel),
                (WheelView) root.findViewById(R.id.dateFormatCellWheel),
                (ImageButton) root.findViewById(R.id.dateTimeButton),
                (ImageButton) root.findViewById(R.id.dateTimeCancelButton),
                (LinearLayout) root.findViewById(R.id.dateTimeView),
                (ImageButton) root.findViewById(R.id.fractionButton),
                (ImageButton) root.findViewById(R.id.fractionCancelButton),
                (WheelView) root.findViewById(R.id.fractionCellWheel),
                (LinearLayout) root.findViewById(R.id.fractionView),
                (ImageButton) root.findViewById(R.id.generalButton),
                (LinearLayout) root.findViewById(R.id.mainView),
                (ImageButton) root.findViewById(R.id.numberButton),
                (ImageButton) root.findViewById(R.id.numberCancelButton),
                (ConstraintLayout) root.findViewById(R.id.numberFormatDialog),
                (WheelView) root.findViewById(R.id.numberLeftWheel),
                (WheelView) root.findViewById(R.id.numberRightWheel),
                (CheckBox) root.findViewById(R.id.numberScientific),
                (CheckBox) root.findViewById(R.id.numberThousandsSep),
                (LinearLayout) root.findViewById(R.id.numberView),
                (ImageButton) root.findViewById(R.id.percentageButton),
                (ImageButton) root.findViewById(R.id.percentageCancelButton),
                (LinearLayout) root.findViewById(R.id.percentageView),
                (WheelView) root.findViewById(R.id.percentageWheel));
    }
}
