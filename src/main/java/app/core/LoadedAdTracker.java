package app.core;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run by MaxBannerListener once a cached MAX banner has loaded: the entry is marked loaded and kept
 * in the banner cache, and the banner loader stops loading.
 */
public final class LoadedAdTracker extends Lambda<Unit> implements Function0<Unit> {
    public final BaseLoadedAdsDto<MaxAdView> loadedAds;
    public final BannerAdsMax bannerAds;
    public final MaxAdView adView;

    public LoadedAdTracker(BaseLoadedAdsDto<MaxAdView> loadedAds, BannerAdsMax bannerAds, MaxAdView adView) {
        super(0);
        this.loadedAds = loadedAds;
        this.bannerAds = bannerAds;
        this.adView = adView;
    }

    @Override
    public final Unit invoke() {
        loadedAds.setLoaded(true);
        loadedAds.setLoadedAd(adView);
        if (!bannerAds.loadedAds.contains(loadedAds)) {
            bannerAds.addLoadedAd(loadedAds);
        }
        bannerAds.setAdsLoading(false);
        return Unit.INSTANCE;
    }
}
