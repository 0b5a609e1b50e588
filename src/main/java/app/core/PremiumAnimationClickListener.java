/*
 * A Kotlin function object that takes the clicked view. It logs click_premium_top under the reader
 * fragment's screen title, then opens the premium screen tagged premium_main_top.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The premium badge of the top bar opens the premium screen. */
public final class PremiumAnimationClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public PremiumAnimationClickListener(ReaderFragment readerFragment) {
        // The 1 is the lambda's arity: one parameter, the view.
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_premium_top");
        // Without a host activity, only the event is logged.
        if (owner.getHostActivity() != null) {
            BaseBindingActivity.startPremium(owner.getHostActivity(), "premium_main_top");
        }
        return Unit.INSTANCE;
    }
}
