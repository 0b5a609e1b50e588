package app.core;

import android.app.Activity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Revenue of a MAX full-screen ad: kind 0 is an interstitial, any other kind a rewarded ad. Like
 * the other MAX revenue listeners it goes to Adjust in USD, then to measureAdRevenue and the
 * custom paid-ad event under the ad unit id given here.
 */
public final class RevenueListener implements MaxAdRevenueListener {
    public final Activity activity;
    public final String adUnitId;
    public final int kind;

    public RevenueListener(Activity activity, String adUnitId, int kind) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adRevenue.setRevenue(ad.getRevenue(), "USD");
        adRevenue.setAdRevenueNetwork(ad.getNetworkName());
        adRevenue.setAdRevenueUnit(ad.getAdUnitId());
        adRevenue.setAdRevenuePlacement(ad.getPlacement());
        Adjust.trackAdRevenue(adRevenue);
        TrackingManager tracking = TrackingManager.INSTANCE;
        tracking.measureAdRevenue(activity, "applovin", ad.getAdUnitId(), ad.getFormat().getLabel(), ad.getNetworkName(), ad.getRevenue());
        String network = ad.getNetworkName();
        boolean interstitial = kind == 0;
        tracking.trackingCustomPaidAd(activity, AdsPlatformName.AD_MAX, "Applovin", ad.getRevenue(), "USD", adUnitId,
                network == null ? "unknown" : network,
                interstitial ? AdsPlatformFormatName.INTERSTITIAL : AdsPlatformFormatName.REWARDED_VIDEO,
                interstitial ? "Interstitial" : "Rewarded_Video");
    }
}
