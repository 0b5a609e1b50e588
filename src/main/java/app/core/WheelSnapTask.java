package app.core;

import java.util.List;

import kotlin.Pair;

/**
 * Runs when the fraction wheel stops: the row under the scrolled offset becomes the selected one,
 * and its fraction format goes to the selected cells.
 */
public final class WheelSnapTask implements Runnable {
    public final IntHolder counter;
    public final float dimension;
    public final NumberFormatAdapter adapter;
    public final FractionFormatPicker picker;

    public WheelSnapTask(IntHolder counter, float dimension, NumberFormatAdapter adapter, FractionFormatPicker picker) {
        this.counter = counter;
        this.dimension = dimension;
        this.adapter = adapter;
        this.picker = picker;
    }

    @Override
    public void run() {
        List<Pair<String, String>> formats = picker.fractionFormats;
        if (formats.isEmpty() || dimension <= 0f) {
            return;
        }
        int index = Math.max(0, Math.min(formats.size() - 1, Math.round(counter.value / dimension)));
        adapter.selectedPosition = index;
        adapter.notifyDataSetChanged();
        picker.documentView.setSelectedCellFormat(formats.get(index).getSecond());
    }
}
