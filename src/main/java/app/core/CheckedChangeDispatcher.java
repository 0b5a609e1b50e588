package app.core;

import android.widget.CompoundButton;

/** The annotate tab's note switch: logs the toggle and turns note mode on or off through the tab's callback. */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final AnnotateTabFragment fragment;
    public final int kind;

    public CheckedChangeDispatcher(AnnotateTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnalyticsLogger.logEvent(fragment.getContext(), (isChecked ? "check" : "uncheck") + "_note", fragment.getTrackingScreen(), fragment.getTrackingSource());
        PlayerControls callback = fragment.callback;
        if (callback != null) {
            callback.setFullscreen(isChecked);
        }
    }
}
