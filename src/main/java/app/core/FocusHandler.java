package app.core;

import android.widget.AutoCompleteTextView;

/**
 * The end icon of a drop-down field: it follows the field's focus and whether the field's popup is
 * showing, and is checked while the popup is open.
 */
public class FocusHandler {
    public final AutoCompleteTextView anchorView;
    public boolean hasFocus;
    public boolean pendingUpdate;
    public boolean lastPopupShowing;
    public boolean active;
    public boolean iconChecked;

    public FocusHandler(AutoCompleteTextView anchorView) {
        this.anchorView = anchorView;
    }

    /** Brings the icon in line with the popup, while the field has focus. */
    public void refresh() {
        if (hasFocus && active) {
            boolean showing = anchorView.isPopupShowing();
            setIconChecked(showing);
            lastPopupShowing = showing;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            setIconChecked(false);
        }
    }

    public void setIconChecked(boolean checked) {
        this.iconChecked = checked;
    }

    public void clearFocus() {
        anchorView.clearFocus();
    }
}
