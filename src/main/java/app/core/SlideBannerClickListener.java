/*
 * Kotlin one-argument function used as a slide banner click handler: given the clicked view, it
 * logs a click under the reader's screen title, opens a CloudLoginFragment and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class SlideBannerClickListener extends Lambda implements Function1 {
    public final ReaderFragment owner;

    public SlideBannerClickListener(ReaderFragment readerFragment) {
        // 1 is the function's arity, as Kotlin's Lambda base expects.
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View itemView = (View) obj;
        Intrinsics.checkNotNullParameter(itemView, "it");
        ReaderFragment readerFragment = this.owner;
        AnalyticsLogger.logEvent(readerFragment.getContext(), readerFragment.getScreenTitle(), "click_slide_banner_cloud");
        readerFragment.openFragment(new CloudLoginFragment());
        return Unit.INSTANCE;
    }
}
