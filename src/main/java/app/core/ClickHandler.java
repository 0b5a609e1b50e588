/*
 * Handles clicks for a search bar whose views live in the owner dialog's binding, with the
 * behaviour picked by the action code fixed at construction. Action 0 resets the bar to its idle
 * look: progress goes back to zero, the search button is shown, and the more, back and mic buttons
 * are hidden. Any other code forwards the click to the back button, so both paths share that
 * button's own listener.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 resets the bar, and every other value, negative ones
     * included, acts as back.
     */
    public final int action;
    public final ActivityListenerDialog owner;

    public ClickHandler(ActivityListenerDialog activityListenerDialog, int i) {
        this.action = i;
        this.owner = activityListenerDialog;
    }

    @Override
    public final void onClick(View view) {
        ProgressBar progressBar;
        ImageView searchButton;
        ImageView moreButton;
        ImageView backButton;
        ImageView micButton;
        Object binding;
        int i = this.action;
        BaseDialog baseDialog = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                binding = baseDialog.binding;
                // Each view is reached through a fresh read of the binding and is skipped when the
                // binding or the view is null, so a click after the layout is gone does nothing.
                if (!(binding == null || (progressBar = ((SearchBarLayoutBinding) binding).progressBar) == null)) {
                    progressBar.setProgress(0);
                }
                binding = baseDialog.binding;
                if (!(binding == null || (searchButton = ((SearchBarLayoutBinding) binding).searchButton) == null)) {
                    ActivityListenerDialog.showView(searchButton);
                }
                binding = baseDialog.binding;
                if (!(binding == null || (moreButton = ((SearchBarLayoutBinding) binding).moreButton) == null)) {
                    ActivityListenerDialog.hideView(moreButton);
                }
                binding = baseDialog.binding;
                if (!(binding == null || (backButton = ((SearchBarLayoutBinding) binding).backButton) == null)) {
                    ActivityListenerDialog.hideView(backButton);
                }
                binding = baseDialog.binding;
                if (!(binding == null || (micButton = ((SearchBarLayoutBinding) binding).micButton) == null)) {
                    ActivityListenerDialog.hideView(micButton);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                binding = baseDialog.binding;
                if (binding != null) {
                    View backView = ((SearchBarLayoutBinding) binding).backButton;
                    if (backView != null) {
                        // callOnClick runs the back button's own listener directly, so back
                        // behaviour stays defined in one place.
                        backView.callOnClick();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
