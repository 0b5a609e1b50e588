package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class PremiumBannerClickListener extends Lambda implements Function1 {
    public final ReaderFragment owner;

    public PremiumBannerClickListener(ReaderFragment readerFragment) {
        super(1);
        owner = readerFragment;
    }

    /**
     * A null view throws from checkNotNullParameter. The event is logged first. The drawer is closed only
     * when binding and drawer exist, and startPremium only with a host activity.
     */
    @Override
    public final Object invoke(Object v) {
        View it = (View) v;
        Intrinsics.checkNotNullParameter(it, "it");
        ReaderFragment owner = this.owner;
        AnalyticsLogger.logEvent(owner.getContext(), owner.getScreenTitle(), "click_slide_banner_premium");
        FragmentMainBinding binding = owner.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawerLayout;
            if (drawerLayout != null) {
                drawerLayout.closeDrawers();
            }
        }
        if (owner.getHostActivity() != null) {
            BaseBindingActivity.startPremium(owner.getHostActivity(), "premium_main_drawer");
        }
        return Unit.INSTANCE;
    }
}
