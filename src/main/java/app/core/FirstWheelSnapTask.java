package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Runs when the date picker's region wheel stops: the region under the scrolled offset becomes the
 * selected one, the second wheel is filled with that region's formats from its first row, and the
 * first format goes to the selected cells.
 */
public final class FirstWheelSnapTask implements Runnable {
    public final IntHolder firstCounter;
    public final float dimension;
    public final NumberFormatAdapter firstAdapter;
    public final IntHolder secondCounter;
    public final DateFormatPicker owner;
    public final RecyclerView recycler;

    public FirstWheelSnapTask(IntHolder firstCounter, float dimension, NumberFormatAdapter firstAdapter,
            IntHolder secondCounter, DateFormatPicker owner, RecyclerView recycler) {
        this.firstCounter = firstCounter;
        this.dimension = dimension;
        this.firstAdapter = firstAdapter;
        this.secondCounter = secondCounter;
        this.owner = owner;
        this.recycler = recycler;
    }

    @Override
    public void run() {
        List<String> regions = owner.localeNames;
        if (regions.isEmpty() || dimension <= 0f) {
            return;
        }
        int index = Math.max(0, Math.min(regions.size() - 1, Math.round(firstCounter.value / dimension)));
        if (index == firstAdapter.selectedPosition) {
            return;
        }
        firstAdapter.selectedPosition = index;
        firstAdapter.notifyDataSetChanged();
        List<String> codes = owner.localeFormats.get(regions.get(index));
        FormatSampleAdapter second = owner.secondWheelAdapter;
        if (second != null) {
            second.setData(DateFormatPicker.cleanFormatCodes(codes));
            second.selectedPosition = 0;
        }
        secondCounter.value = 0;
        recycler.scrollToPosition(0);
        if (codes != null && !codes.isEmpty()) {
            owner.documentView.setSelectedCellFormat(codes.get(0));
        }
    }
}
