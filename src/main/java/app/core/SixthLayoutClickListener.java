/*
 * A one-argument Kotlin lambda for the reader's drawer: it logs the tap, closes the drawer and
 * then opens a new SettingFragment from the ReaderFragment it was built with.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The drawer's settings entry opens the settings. */
public final class SixthLayoutClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public SixthLayoutClickListener(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fails fast when the clicked view is null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_slide_setting");
        owner.closeDrawer();
        owner.openFragment(new SettingFragment());
        return Unit.INSTANCE;
    }
}
