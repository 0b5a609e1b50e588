package app.core;

import kankan.wheel.widget.WheelView;

/**
 * Notifies about wheel scrolling events: when scrolling starts and when it finishes.
 */

public interface WheelScrollListener {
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
