/*
 * Handles a click from the bottom bar by moving the main view pager to the fragment's
 * recentPageIndex without a scroll animation.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The bottom bar's third tab: shows the storage page. */
public final class ThirdActionClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public ThirdActionClickListener(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the clicked view is null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        FragmentMainBinding binding = owner.binding;
        // Before the binding exists, or when it has no pager, the click does nothing.
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.setCurrentItem(owner.recentPageIndex, false);
        }
        return Unit.INSTANCE;
    }
}
