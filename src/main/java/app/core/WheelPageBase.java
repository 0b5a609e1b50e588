package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.office.word.editer.document.pdf.reader.R;

/**
 * One page of the cell format panel (date, number, fraction, currency, percentage): it shares the
 * panel's views with the other pages, so showing it first hides what the page shown before left
 * visible, then lets the page set up and show its own parts.
 */
public abstract class WheelPageBase {
    /** The spreadsheet colour that ticks the selected row of a wheel. */
    public final int tintColor;
    private final LayoutReadCustomKakanPickerBinding views;

    public WheelPageBase(Context context, LayoutReadCustomKakanPickerBinding views) {
        this.tintColor = ContextCompat.getColor(context, R.color.color_xls_toolbar);
        this.views = views;
    }

    /** Shows and fills this page's parts of the panel. */
    public abstract void setUp();

    public final void show() {
        ViewUtils.hide(views.textWheelFirst);
        ViewUtils.hide(views.frameWheelFirst);
        ViewUtils.hide(views.dividerFirst);
        ViewUtils.hide(views.textWheelSecond);
        ViewUtils.hide(views.frameWheelSecond);
        ViewUtils.hide(views.layoutCheckFirst);
        ViewUtils.hide(views.layoutHorizon);
        setUp();
    }
}
