/*
 * Handles the reader drawer's cloud entry in order: it logs click_slide_cloud under the reader's
 * screen title, closes the drawer, then opens a new CloudLoginFragment through the reader.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The drawer's cloud entry opens the cloud accounts. */
public final class FirstLayoutClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public FirstLayoutClickListener(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The check throws if the clicked view is null, as the Kotlin non-null parameter requires.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_slide_cloud");
        owner.closeDrawer();
        owner.openFragment(new CloudLoginFragment());
        return Unit.INSTANCE;
    }
}
