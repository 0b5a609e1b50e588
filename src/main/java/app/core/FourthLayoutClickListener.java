/*
 * Runs as a one-argument click callback: logs an analytics event under the fragment's screen
 * title, closes the drawer, then starts the premium screen with a source tag.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The drawer's premium entry opens the premium screen. */
public final class FourthLayoutClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public FourthLayoutClickListener(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_slide_premium");
        owner.closeDrawer();
        // Without a host activity the event is still logged and the drawer still closed; only the
        // launch is skipped.
        if (owner.getHostActivity() != null) {
            BaseBindingActivity.startPremium(owner.getHostActivity(), "premium_main_drawer");
        }
        return Unit.INSTANCE;
    }
}
