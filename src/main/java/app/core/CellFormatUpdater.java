package app.core;

import android.widget.CompoundButton;

/**
 * Runs when the negative-number wheel of the currency picker stops: the row its scroll offset lands
 * on becomes the selected pattern, and the selected cells get that pattern filled with the currency
 * chosen on the first wheel, with two decimals while the check box is on.
 */
public final class CellFormatUpdater implements Runnable {
    public final IntHolder scrollOffset;
    public final float itemHeight;
    public final FormatSampleAdapter patternAdapter;
    public final NumberFormatPicker picker;
    public final NumberFormatAdapter currencyAdapter;
    public final CompoundButton twoDecimals;

    public CellFormatUpdater(IntHolder scrollOffset, float itemHeight, FormatSampleAdapter patternAdapter,
            NumberFormatPicker picker, NumberFormatAdapter currencyAdapter, CompoundButton twoDecimals) {
        this.scrollOffset = scrollOffset;
        this.itemHeight = itemHeight;
        this.patternAdapter = patternAdapter;
        this.picker = picker;
        this.currencyAdapter = currencyAdapter;
        this.twoDecimals = twoDecimals;
    }

    @Override
    public final void run() {
        int position = Math.round(scrollOffset.value / itemHeight);
        patternAdapter.selectedPosition = position;
        patternAdapter.notifyDataSetChanged();
        int currency = Math.max(currencyAdapter.selectedPosition, 0);
        String code = picker.currencyFormats.get(currency).getSecond();
        if (twoDecimals.isChecked()) {
            code = code.replace("#,##0", "#,##0.00");
        }
        picker.documentView.setSelectedCellFormat(picker.decimalFormatPatterns.get(position).replace("DEC", code));
    }
}
