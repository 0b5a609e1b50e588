/*
 * Click handler for the second bottom tab. It switches the reader's pager to the page at
 * documentsPageIndex and returns Unit, as a Kotlin one-argument function must.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The bottom bar's second tab: shows the recent page. */
public final class SecondActionClickListener extends Lambda implements UnaryFunction {
    public final ReaderFragment owner;

    public SecondActionClickListener(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReaderFragment owner = this.owner;
        FragmentMainBinding binding = owner.binding;
        // With no binding or no pager, the click does nothing. Passing false jumps to the page
        // without the slide animation.
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.setCurrentItem(owner.documentsPageIndex, false);
        }
        return Unit.INSTANCE;
    }
}
