/*
 * Handles a click on the reader's drawer entry in a fixed order: it logs click_slide_remove_ads
 * under the reader's screen title, closes the drawer, then starts the premium screen tagged with
 * the remove_ads_drawer source.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The drawer's remove-ads entry opens the premium screen on its remove-ads offer. */
public final class FifthLayoutClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public FifthLayoutClickListener(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_slide_remove_ads");
        owner.closeDrawer();
        // The premium screen starts only while the fragment has a host activity; without one the
        // click is still logged and the drawer still closes.
        if (owner.getHostActivity() != null) {
            BaseBindingActivity.startPremium(owner.getHostActivity(), "remove_ads_drawer");
        }
        return Unit.INSTANCE;
    }
}
