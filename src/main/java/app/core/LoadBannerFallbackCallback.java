/*
 * Receives the ad unit detail for loadBannerIntoView and loads a banner meant for a given
 * container, not for the cache. With a detail, it tracks START_LOAD, sets the loading flag, and
 * builds and sizes a MaxAdView the same way LoadBannerCallback does. It then places a
 * MaxBannerShower, holding the container and view, in a Holder that FallbackMaxBannerListener
 * receives before loadAd. With a null detail, it clears the loading flag and calls
 * showCachedBanner with needLoadAdsNow set to false. On that path showCachedBanner never calls
 * loadBannerIntoView, so the two methods cannot keep calling each other.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class LoadBannerFallbackCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final String trackingScreen;
    public final BannerAdsMax bannerAds;
    public final Activity context;
    public final ViewGroup viewContainer;
    public final String screen;
    public final boolean fromMultiType;
    public final AdsListener adsListener;

    public LoadBannerFallbackCallback(final Activity activity, final String trackingScreen, final BannerAdsMax bannerAds, final Activity context, final ViewGroup viewContainer, final String screen, final boolean fromMultiType, final AdsListener adsListener) {
        // Arity one, matching Function1.
        super(1);
        this.activity = activity;
        this.trackingScreen = trackingScreen;
        this.bannerAds = bannerAds;
        this.context = context;
        this.viewContainer = viewContainer;
        this.screen = screen;
        this.fromMultiType = fromMultiType;
        this.adsListener = adsListener;
    }

    @Override
    public final Object invoke(final Object o) {
        final AdsDetail detail = (AdsDetail) o;
        final BaseBannerAds baseAds = bannerAds;
        if (detail != null) {
            TrackingManager.INSTANCE.trackingAllAds(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.START_LOAD,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                    AdsScriptName.BANNER_MAX_NORMAL.getValue()
            );
            baseAds.setAdsLoading(true);

            final MaxAdView maxAdView = new MaxAdView(detail.getIdAds(), context);

            // Example: a tablet whose reported height is 0 or less gets 90 dp, which at a density
            // of 1.5 is 135 px.
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(context).getHeight();
            if (heightDp <= 0) {
                heightDp = AppLovinSdkUtils.isTablet(context) ? 90 : 50; // Leaderboard if tablet, else Banner
            }
            final int heightPx = AppLovinSdkUtils.dpToPx(context, heightDp);
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    heightPx
            ));
            maxAdView.setGravity(Gravity.CENTER);
            maxAdView.setExtraParameter("adaptive_banner", "true");
            // Revenue events go to AdRevenueListener along with the detail.
            maxAdView.setRevenueListener(new AdRevenueListener(3, context, detail));

            final Holder<Function0<Unit>> holder = new Holder<>();

            // The shower keeps the target container and the view. FallbackMaxBannerListener
            // reaches it through the holder.
            holder.value = new MaxBannerShower(context, trackingScreen, fromMultiType, viewContainer, maxAdView);

            maxAdView.setListener(new FallbackMaxBannerListener(holder, context, screen, adsListener, trackingScreen, maxAdView, bannerAds, viewContainer));

            maxAdView.loadAd();

        } else {
            // No load was started, so the flag is cleared before the cache is tried instead.
            baseAds.setAdsLoading(false);
            bannerAds.showCachedBanner(context, viewContainer, screen, trackingScreen, false, fromMultiType, adsListener);
        }
        return Unit.INSTANCE;
    }
}
