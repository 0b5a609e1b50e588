/*
 * Lazy initializer that returns the shared BannerAdsMob. On the first call it creates the instance
 * and stores it in BannerAdsMob.INSTANCE. The null check and the store run while locked on
 * BannerAdsMob.Companion, so concurrent first calls get one instance.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class AdMobControllerFactory extends Lambda implements Function0 {
    public static final AdMobControllerFactory INSTANCE = new AdMobControllerFactory();

    @Override
    public final Object invoke() {
        BannerAdsMob bannerAdsMob;
        synchronized (BannerAdsMob.Companion) {
            bannerAdsMob = BannerAdsMob.INSTANCE;
            if (bannerAdsMob == null) {
                bannerAdsMob = new BannerAdsMob();
                BannerAdsMob.INSTANCE = bannerAdsMob;
            }
        }
        return bannerAdsMob;
    }

    public AdMobControllerFactory() {
        // Arity 0 matches the Function0 this lambda implements.
        super(0);
    }
}
