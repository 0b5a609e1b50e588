// Stand-in for the wheel view library (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget;

/** Told when a wheel starts and stops scrolling. */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
