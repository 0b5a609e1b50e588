/*
 * Kotlin one-argument callback that, given a clicked View, opens the owning ReaderFragment's
 * drawer from the start edge.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class OpenDrawerAction extends Lambda implements Function1 {
    public final ReaderFragment owner;

    public OpenDrawerAction(ReaderFragment readerFragment) {
        super(1);
        this.owner = readerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here with an exception before the binding is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentMainBinding pageIndicatorBinding = this.owner.binding;
        // When the fragment has no binding or no drawer, nothing happens and Unit is still
        // returned.
        if (pageIndicatorBinding != null) {
            DrawerLayout drawerLayout = pageIndicatorBinding.drawerLayout;
            if (drawerLayout != null) {
                // 8388611 is Gravity.START. With no drawer at START, openDrawer throws
                // IllegalArgumentException.
                drawerLayout.openDrawer(8388611);
            }
        }
        return Unit.INSTANCE;
    }
}
