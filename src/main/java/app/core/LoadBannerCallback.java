/*
 * Receives the ad unit detail requested by loadNewBanner and, when it is not null, creates a
 * MaxAdView and starts loading it. It first tracks a START_LOAD banner event and sets the owning
 * BannerAdsMax's loading flag. The view is then sized to the banner height and wrapped in a
 * BaseLoadedAdsDto built from the ad id, false, the view and 0. A LoadedAdTracker placed in a
 * Holder and a MaxBannerListener are wired in before loadAd. A null detail returns Unit without
 * tracking, creating a view, or changing the loading flag.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class LoadBannerCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final String trackingScreen;
    public final BannerAdsMax bannerAds;
    public final Activity context;
    public final String screen;
    public final AdsListener adsListener;

    public LoadBannerCallback(final Activity activity, final String trackingScreen, final BannerAdsMax bannerAds, final Activity context, final String screen, final AdsListener adsListener) {
        // Passing 1 to Lambda declares an arity of one, which matches Function1.
        super(1);
        this.activity = activity;
        this.trackingScreen = trackingScreen;
        this.bannerAds = bannerAds;
        this.context = context;
        this.screen = screen;
        this.adsListener = adsListener;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be an AdsDetail or null. Anything else throws ClassCastException here.
        final AdsDetail detail = (AdsDetail) o;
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
            bannerAds.setAdsLoading(true);
            final MaxAdView maxAdView = new MaxAdView(detail.getIdAds(), context);

            // If MAX reports a height of 0 or less, the fallback height applies. Example: a phone
            // gets 50 dp, and at a density of 2.0 dpToPx turns that into 100 px.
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
            // Requests an adaptive banner, matching the adaptive height used above.
            maxAdView.setExtraParameter("adaptive_banner", "true");
            // Revenue events from this view go to ContextPaidEventHandler along with the detail.
            maxAdView.setRevenueListener(new ContextPaidEventHandler(4, context, detail));
            final BaseLoadedAdsDto<MaxAdView> loadedAds = new BaseLoadedAdsDto<MaxAdView>(detail.getIdAds(), false, maxAdView, 0);
            // The Holder shares one reference between this method and MaxBannerListener, which
            // receives the holder rather than the tracker.
            final Holder<Function0<Unit>> holder = new Holder<>();

            // Set listener BEFORE loadAd() using the holder
            final LoadedAdTracker listener = new LoadedAdTracker(loadedAds, bannerAds, maxAdView);

            holder.value = listener;

            // The listener gets the holder, the dto and the view, so callbacks from the load below
            // can reach all three.
            maxAdView.setListener(new MaxBannerListener(holder, activity, screen, adsListener, trackingScreen, maxAdView, loadedAds));

            // Now load the ad with listener already set
            maxAdView.loadAd();

        }
        // Function1 must return a value, so Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
