package app.core;

/**
 * Runs when the currency wheel stops: the currency under the scrolled offset becomes the selected
 * one and its format goes to the selected cells.
 */
public final class WheelSnapRunnable implements Runnable {
    public final IntHolder counter;
    public final float dimension;
    public final CurrencyFormatPanel owner;

    public WheelSnapRunnable(IntHolder counter, float dimension, CurrencyFormatPanel owner) {
        this.counter = counter;
        this.dimension = dimension;
        this.owner = owner;
    }

    @Override
    public void run() {
        NumberFormatAdapter adapter = owner.wheelAdapter;
        if (adapter == null || owner.formats.isEmpty() || dimension <= 0f) {
            return;
        }
        int index = Math.max(0, Math.min(owner.formats.size() - 1, Math.round(counter.value / dimension)));
        adapter.selectedPosition = index;
        adapter.notifyDataSetChanged();
        owner.applyFormat();
    }
}
