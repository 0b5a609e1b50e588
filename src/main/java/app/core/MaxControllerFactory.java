/*
 * Lazy initializer that returns BannerAdsMax.INSTANCE. When that is null, it creates a new
 * BannerAdsMax and stores it there first; the check and the store run without a lock.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class MaxControllerFactory extends Lambda implements Function0 {
    public static final MaxControllerFactory INSTANCE = new MaxControllerFactory();

    @Override
    public final Object invoke() {
        BannerAdsMax bannerAdsMax = BannerAdsMax.INSTANCE;
        if (bannerAdsMax == null) {
            bannerAdsMax = new BannerAdsMax();
            BannerAdsMax.INSTANCE = bannerAdsMax;
        }
        return bannerAdsMax;
    }

    public MaxControllerFactory() {
        super(0);
    }
}
