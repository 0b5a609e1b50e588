package app.core;

import android.widget.CompoundButton;

/** The review tab's switch listener: logs the toggle and hands the new state to the tab's callbacks. */
public final class TrackChangesListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomReviewFragment fragment;
    public final int kind;

    public TrackChangesListener(BottomReviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnalyticsLogger.logEvent(fragment.getContext(), (isChecked ? "check_" : "uncheck_") + "track_change", fragment.getTrackingScreen(), fragment.getTrackingSource());
        ReviewCallbacks callbacks = fragment.callbacks;
        if (callbacks != null) {
            callbacks.setTrackingChanges(isChecked);
        }
    }
}
