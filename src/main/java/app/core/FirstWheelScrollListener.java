/*
 * Tracks the first wheel. onScrolled adds each vertical scroll step to a shared counter, and each
 * time scrolling stops the listener posts a FirstWheelSnapTask with the counter, dimension,
 * adapter, second counter, picker and second wheel.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstWheelScrollListener extends RecyclerView.OnScrollListener {
    public final IntHolder firstCounter;
    public final float dimension;
    public final NumberFormatAdapter firstAdapter;
    public final IntHolder secondCounter;
    public final DateFormatPicker owner;
    public final RecyclerView recycler;

    public FirstWheelScrollListener(
            IntHolder firstCounter,
            float dimension,
            NumberFormatAdapter firstAdapter,
            IntHolder secondCounter,
            DateFormatPicker owner,
            RecyclerView recycler
    ) {
        super();
        this.firstCounter = firstCounter;
        this.dimension = dimension;
        this.firstAdapter = firstAdapter;
        this.secondCounter = secondCounter;
        this.owner = owner;
        this.recycler = recycler;
    }

    @Override
    public final void onScrollStateChanged(
            RecyclerView recyclerView,
            int newState
    ) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE. post queues the task on the view's message queue,
        // so it runs after this callback returns, and a new task is made each time the wheel
        // stops.
        if (newState == 0) {
            recyclerView.post(
                    new FirstWheelSnapTask(
                            this.firstCounter,
                            this.dimension,
                            this.firstAdapter,
                            this.secondCounter,
                            this.owner,
                            this.recycler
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
        // dy is positive toward the end of the list, so the sum is the net offset; for example
        // +120 and then -40 leaves 80.
        this.firstCounter.value += dy;
    }
}
