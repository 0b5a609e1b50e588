package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import kankan.wheel.widget.WheelView;

/**
 * Adds up vertical scroll distance in the shared counter. When scrolling goes idle, it hands that
 * total to WheelSnapRunnable.
 */
public final class WheelScrollListener extends RecyclerView.OnScrollListener {
    public final IntHolder counter;
    public final float dimension;
    public final CurrencyFormatPanel owner;

    public WheelScrollListener(IntHolder loadCounter, float dimension, CurrencyFormatPanel currencyFormatPanel) {
        this.counter = loadCounter;
        this.dimension = dimension;
        this.owner = currencyFormatPanel;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.counter.value += dy;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 0 is idle. The runnable is posted, so it runs after this callback returns rather
        // than during it.
        if (newState == 0) {
            recyclerView.post(new WheelSnapRunnable(this.counter, this.dimension, this.owner));
        }
    }

    /**
     * Notifies about wheel scrolling events: when scrolling starts and when it finishes.
     */

    public interface OnWheelScroll {
        /**
         * Notify listener that scrolling is started
         *
         * @param wheel the wheel view
         */
        void onScrollingStarted(WheelView wheel);

        /**
         * Notify listener that scrolling is finished
         *
         * @param wheel the wheel view
         */
        void onScrollingFinished(WheelView wheel);
    }
}
