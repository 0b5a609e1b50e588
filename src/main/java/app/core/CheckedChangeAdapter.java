/*
 * Serves several checkbox-style toggles through one listener class, with the branch picked by
 * kind. Kinds 0 and 1 throw. Kind 2 treats the target as an annotate tab fragment and passes the
 * checked state to its callback's setMuted. Any other kind treats it as a review fragment and
 * passes the state to setShowTrackedChanges. Both working branches first log an event named from
 * the new state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must match the target type: an AnnotateTabFragment for 2 and a BottomReviewFragment for any
     * other value beyond 1, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Event prefix; e.g. kind 2 turned on logs "check_highlight", turned off logs
        // "uncheck_highlight".
        String str = "uncheck";
        String str2 = "check";
        switch (this.kind) {
            case 0:
                // The fragment sets its own checked-change listeners on its tab buttons; this kind is never built.
                throw new UnsupportedOperationException("the fragment handles this checked change itself");
            case 1:
                // Chip installs this listener itself and keeps the listeners it calls private; this kind is never built.
                throw new UnsupportedOperationException("the chip handles this checked change itself");
            case 2:
                AnnotateTabFragment annotateFragment = (AnnotateTabFragment) this.target;
                int i = AnnotateTabFragment.DEFAULT_VALUE;
                // A null target passes the cast but fails this check.
                Intrinsics.checkNotNullParameter(annotateFragment, "this$0");
                String str3 = "_highlight";
                if (!z) {
                    str2 = str;
                }
                AnalyticsLogger.logEvent(annotateFragment.getContext(), str2.concat(str3), annotateFragment.getTrackingScreen(), annotateFragment.getTrackingSource());
                PlayerControls callback = annotateFragment.callback;
                // With no callback the event is still logged, but no state is changed.
                if (callback != null) {
                    callback.setMuted(z);
                    return;
                }
                return;
            // Covers 3 and every other value outside 0–2, negatives included.
            default:
                BottomReviewFragment changesFragment = (BottomReviewFragment) this.target;
                int j = BottomReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changesFragment, "this$0");
                String str4 = "_show_change";
                if (!z) {
                    str2 = str;
                }
                AnalyticsLogger.logEvent(changesFragment.getContext(), str2.concat(str4), changesFragment.getTrackingScreen(), changesFragment.getTrackingSource());
                ReviewCallbacks changesCallback = changesFragment.callbacks;
                if (changesCallback != null) {
                    changesCallback.setShowTrackedChanges(z);
                    return;
                }
                return;
        }
    }
}
