package app.core;

import android.widget.CompoundButton;

/**
 * The check box listener of the cell format pages; the kind says which page it serves. Kind 2 is the
 * accounting page, which applies its format again with or without two decimals.
 */
public final class CheckedChangeListenerTwo implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListenerTwo(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 2) {
            ((CurrencyFormatPanel) target).applyFormat();
        }
    }
}
