/*
 * Sends a click to a StyleFormatterLineEndingChooser, which either cancels or receives the clicked
 * view, depending on the index fixed when the listener is built.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.StyleFormatterLineEndingChooser;

/**
 * index picks the handler: 0 cancels and any other value chooses the clicked cell.
 */
public final class ChooserClickListener implements View.OnClickListener {
    public final int index;
    public final StyleFormatterLineEndingChooser chooser;

    /**
     * Arguments come as chooser then index, the reverse of the field order; a negative index also
     * falls through to choose.
     */
    public ChooserClickListener(StyleFormatterLineEndingChooser styleFormatterLineEndingChooser, int i) {
        this.index = i;
        this.chooser = styleFormatterLineEndingChooser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.chooser.cancel();
                return;
            default:
                // The clicked view itself is passed on, so one listener with a nonzero index can
                // serve many cells.
                this.chooser.choose(view);
                return;
        }
    }
}
