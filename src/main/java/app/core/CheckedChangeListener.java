package app.core;

import android.widget.CompoundButton;

/**
 * The switch listener of the spreadsheet's insert tab; the kind says which switch it serves. Kind 1
 * is the freeze-panes switch, which shows or hides the frozen panes.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            CellInsertListener listener = ((BottomInsertExcelFragment) target).listener;
            if (listener != null) {
                listener.setFreezeVisible(isChecked);
            }
        }
    }
}
