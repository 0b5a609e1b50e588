package app.core;

import java.util.List;

/**
 * Runs when the date picker's format wheel stops: the format under the scrolled offset becomes the
 * selected one and goes, with its region prefix, to the selected cells.
 */
public final class SecondWheelSnapTask implements Runnable {
    public final IntHolder counter;
    public final float dimension;
    public final DateFormatPicker picker;

    public SecondWheelSnapTask(IntHolder counter, float dimension, DateFormatPicker picker) {
        this.counter = counter;
        this.dimension = dimension;
        this.picker = picker;
    }

    @Override
    public void run() {
        FormatSampleAdapter adapter = picker.secondWheelAdapter;
        if (adapter == null || adapter.dataList.isEmpty() || dimension <= 0f) {
            return;
        }
        int index = Math.max(0, Math.min(adapter.dataList.size() - 1, Math.round(counter.value / dimension)));
        adapter.selectedPosition = index;
        adapter.notifyDataSetChanged();
        // The region is the one the first wheel shows; its raw codes keep the region prefix.
        int region = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> first = picker.binding.wheelFirst.getAdapter();
        if (first instanceof NumberFormatAdapter) {
            region = Math.max(0, ((NumberFormatAdapter) first).selectedPosition);
        }
        List<String> codes = picker.localeFormats.get(picker.localeNames.get(region));
        String format = codes != null && index < codes.size() ? codes.get(index) : adapter.dataList.get(index);
        picker.documentView.setSelectedCellFormat(format);
    }
}
