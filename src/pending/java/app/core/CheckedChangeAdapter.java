package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.artifex.sonui.phoenix.InkColorFragment;
import com.google.android.material.chip.Chip;

/**
 * One listener for four kinds of target; target must be the type the kind expects, or the cast in
 * that branch throws. Any kind other than 0, 1 or 2 takes the last branch.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String str = "uncheck";
        String str2 = "check";
        switch (this.kind) {
            case 0:
                InkColorFragment.y0((InkColorFragment)this.target, compoundButton, z);
                return;
            case 1:
                Chip chip = (Chip) this.target;
                CheckableItem.OnCheckedChangeListener<Chip> groupListener = chip.a_13;
                if (groupListener != null) {
                    // Let the owning group update its checked state first
                    CheckableGroup group = ((GroupCheckListener) (Object) groupListener).group;
                    // The group is notified only when check or uncheck reports a change.
                    if (z ? group.check(chip) : group.uncheck(chip, group.requireSelection)) {
                        group.onCheckedStateChanged();
                    }
                }
                // Runs after the group handling, so the caller's listener already sees the group's
                // updated selection.
                CompoundButton.OnCheckedChangeListener userListener = chip.a_12;
                if (userListener != null) {
                    userListener.onCheckedChanged(compoundButton, z);
                }
                return;
            case 2:
                AnnotateTabFragment annotateFragment = (AnnotateTabFragment) this.target;
                int i = AnnotateTabFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(annotateFragment, "this$0");
                String str3 = "_highlight";
                // Event name becomes "check_highlight" or "uncheck_highlight".
                if (!z) {
                    str2 = str;
                }
                AnalyticsLogger.logEvent(annotateFragment.getContext(), str2.concat(str3), annotateFragment.getTrackingScreen(), annotateFragment.getTrackingSource());
                PlayerControls callback = annotateFragment.callback;
                // With no callback the event is still logged, but nothing else changes.
                if (callback != null) {
                    callback.setMuted(z);
                    return;
                }
                return;
            default:
                ShowChangesFragment changesFragment = (ShowChangesFragment) this.target;
                int j = ShowChangesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changesFragment, "this$0");
                String str4 = "_show_change";
                // Event name becomes "check_show_change" or "uncheck_show_change".
                if (!z) {
                    str2 = str;
                }
                AnalyticsLogger.logEvent(changesFragment.getContext(), str2.concat(str4), changesFragment.getTrackingScreen(), changesFragment.getTrackingSource());
                ShowChangesCallback changesCallback = changesFragment.callback;
                if (changesCallback != null) {
                    changesCallback.setShowChanges(z);
                    return;
                }
                return;
        }
    }
}
