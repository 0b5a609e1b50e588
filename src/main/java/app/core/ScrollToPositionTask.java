/*
 * Scrolls the font picker's list to a position and records the matching pixel offset in a shared
 * holder. For example, an item height of 48.5 at position 3 stores 145, because the cast drops the
 * fraction.
 */
package app.core;

public final class ScrollToPositionTask implements Runnable {
    public final IntHolder countryScrollY;

    public final FontPickerBinding binding;

    public final float itemHeight;

    public final int position;

    public ScrollToPositionTask(final IntHolder countryScrollY, final float itemHeight, final int position, final FontPickerBinding binding) {
        this.countryScrollY = countryScrollY;
        this.itemHeight = itemHeight;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.countryScrollY.value = (int) (this.itemHeight * this.position);
        this.binding.recyclerView.scrollToPosition(this.position);
    }
}
