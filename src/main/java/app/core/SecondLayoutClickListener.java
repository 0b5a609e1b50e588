/*
 * Click handler for the drawer's account banner. It logs click_slide_account under the screen's
 * title, closes the drawer, and then opens a new CloudLoginFragment, returning Unit.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The drawer's account banner opens the cloud accounts to sign in. */
public final class SecondLayoutClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public SecondLayoutClickListener(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must not be null, but it is otherwise unused.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_slide_account");
        owner.closeDrawer();
        owner.openFragment(new CloudLoginFragment());
        return Unit.INSTANCE;
    }
}
