package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What BannerAdsController runs after a banner load that found nothing to show has been reported:
 * the tracking listener has already hidden the slot, so nothing is left to do.
 */
public final class BannerFallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public static final BannerFallbackAction INSTANCE = new BannerFallbackAction();

    public BannerFallbackAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
