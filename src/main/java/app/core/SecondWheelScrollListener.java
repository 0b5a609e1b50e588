/*
 * Tracks the second wheel in the same way. Vertical scroll steps are summed into its counter, and
 * each stop posts a SecondWheelSnapTask with that counter, the dimension and the picker.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class SecondWheelScrollListener extends RecyclerView.OnScrollListener {
    public final IntHolder counter;
    public final float dimension;
    public final DateFormatPicker picker;

    public SecondWheelScrollListener(
            IntHolder counter,
            float dimension,
            DateFormatPicker picker
    ) {
        super();
        this.counter = counter;
        this.dimension = dimension;
        this.picker = picker;
    }

    @Override
    public final void onScrollStateChanged(
            RecyclerView recyclerView,
            int newState
    ) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so no task is posted while the wheel is being
        // dragged or is settling.
        if (newState == 0) {
            recyclerView.post(
                    new SecondWheelSnapTask(
                            this.counter,
                            this.dimension,
                            this.picker
                    )
            );
        }
    }

    @Override
    public final void onScrolled(
            RecyclerView recyclerView,
            int dx,
            int dy
    ) {
        this.counter.value += dy;
    }
}
