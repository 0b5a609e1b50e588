package app.core;

/**
 * Runs when the currency wheel stops: the row that the wheel's scroll offset lands on becomes the
 * selected currency, and the wheel is redrawn so that only that row shows the check mark.
 */
public final class CurrencySelectionUpdater implements Runnable {
    public final IntHolder scrollOffset;
    public final float itemHeight;
    public final NumberFormatAdapter adapter;

    public CurrencySelectionUpdater(IntHolder scrollOffset, float itemHeight, NumberFormatAdapter adapter) {
        this.scrollOffset = scrollOffset;
        this.itemHeight = itemHeight;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.selectedPosition = Math.round(scrollOffset.value / itemHeight);
        adapter.notifyDataSetChanged();
    }
}
