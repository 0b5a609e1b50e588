/*
 * Zero-argument Kotlin function that calls adsListener.e with the stored screen, trackingScreen
 * and BANNER_MAX_NORMAL, then returns Unit. showCachedBanner invokes it whenever it attaches no
 * banner.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

public final class FailedAdsCallback extends Lambda implements Function0 {
    public final AdsListener adsListener;
    public final String screen;
    public final String trackingScreen;

    public FailedAdsCallback(final AdsListener adsListener, final String screen, final String trackingScreen) {
        // Passing 0 to Lambda declares an arity of zero, which matches Function0.
        super(0);
        this.adsListener = adsListener;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
    }

    @Override
    public final Object invoke() {
        this.adsListener.e(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen, AdsScriptName.BANNER_MAX_NORMAL);
        return Unit.INSTANCE;
    }
}
