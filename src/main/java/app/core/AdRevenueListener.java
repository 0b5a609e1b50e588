/*
 * Serves as one shared callback object for several unrelated listener interfaces. The
 * constructor's kind chooses the branch, and target and payload carry what that branch needs. The
 * AdMob paid-event callbacks for rewarded-interstitial and app-open ads, and the AppLovin MAX
 * revenue callback, report revenue to Adjust and then to TrackingManager. execute either loads
 * transport events for a context or records dropped-event counts, invoke forwards player and
 * session events, and onComplete hands a finished task to EnhancedIntentService. The interface
 * method called on an instance must match the kind and object types it was built with, because
 * most branches cast target and payload without checks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Map;

public final class AdRevenueListener implements com.applovin.exoplayer2.l.p.a, MaxAdRevenueListener, OnPaidEventListener, SynchronizationGuard.CriticalSection, ListenerSetCompat.Consumer2, OnCompleteListener {
    /**
     * Selects the branch in onPaidEvent, execute and invoke; onAdRevenuePaid and onComplete ignore
     * it.
     */
    public final int kind;
    /**
     * Object the chosen branch acts for or passes on: an Activity or Context for the ad callbacks,
     * a TimeSource2 for execute, or an EnhancedIntentService for onComplete.
     */
    public final Object target;
    /**
     * Second captured value whose type depends on kind, such as the ad whose revenue is reported,
     * an AdsDetail, a TransportContext, a map of dropped counts or an Intent.
     */
    public final Object payload;
    @Override
    public final void onPaidEvent(AdValue value) {
        // Kind 4 handles an app-open ad and every other kind handles a rewarded interstitial, so
        // the two branches differ only in their casts and the format they report.
        switch (this.kind) {
            default:
                final Activity activity = (Activity) this.target;
                final RewardedInterstitialAd ad = (RewardedInterstitialAd) this.payload;
                // Each check throws if its argument is null, so a missing activity or ad fails
                // here before anything is reported.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                Intrinsics.checkNotNullParameter(value, "it");
                AdjustAdRevenue rewardedRevenue = new AdjustAdRevenue("admob_sdk");
                // AdMob reports revenue in micros, so 1,250,000 micros becomes 1.25 in the given
                // currency code.
                rewardedRevenue.setRevenue(((double)value.getValueMicros()) / 1000000, value.getCurrencyCode());
                Adjust.trackAdRevenue(rewardedRevenue);
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                AdsPlatformName adNetwork = AdsPlatformName.AD_MOB;
                double totalRevenue = ((double) value.getValueMicros()) / 1000000;
                String currency = value.getCurrencyCode();
                String idAds = ad.getAdUnitId();
                // The adapter class name is passed on as the real network; a null name is reported
                // as "unknown".
                String realAdNetwork = ad.getResponseInfo().getMediationAdapterClassName();
                if (realAdNetwork == null) {
                    realAdNetwork = "unknown";
                }

                // Sent after the Adjust event, with the network label "Admob" and the format
                // REWARDED_VIDEO.
                trackingManager.trackingCustomPaidAd(
                        activity,
                        adNetwork,
                        "Admob",
                        totalRevenue,
                        currency,
                        idAds,
                        realAdNetwork,
                        AdsPlatformFormatName.REWARDED_VIDEO,
                        "Rewarded_Video"
                );
                break;
            case 4:
                final Context context = (Context) this.target;
                final AppOpenAd p0 = (AppOpenAd) this.payload;
                Intrinsics.checkNotNullParameter(p0, "$p0");
                Intrinsics.checkNotNullParameter(value, "it");
                // Uses the same micros conversion and Adjust event as the rewarded branch; only
                // the ad type and the reported format (OPEN_AD) differ.
                AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                adRevenue.setRevenue(((double) value.getValueMicros()) / 1000000, value.getCurrencyCode());
                Adjust.trackAdRevenue(adRevenue);
                TrackingManager trackingManager2 = TrackingManager.INSTANCE;
                AdsPlatformName adNetwork2 = AdsPlatformName.AD_MOB;
                double totalRevenue2 = ((double) value.getValueMicros()) / 1000000;
                String currency2 = value.getCurrencyCode();
                String idAds2 = p0.getAdUnitId();
                String realAdNetwork2 = p0.getResponseInfo().getMediationAdapterClassName();
                if (realAdNetwork2 == null) {
                    realAdNetwork2 = "unknown";
                }

                trackingManager2.trackingCustomPaidAd(
                        context,
                        adNetwork2,
                        "Admob",
                        totalRevenue2,
                        currency2,
                        idAds2,
                        realAdNetwork2,
                        AdsPlatformFormatName.OPEN_AD,
                        "Open_Ad"
                );
                break;
        }
    }

    /**
     * Reports a MAX paid impression whatever the kind is, with target as the Activity and payload
     * as the AdsDetail. The revenue is taken as USD with no micros conversion. It goes to Adjust
     * with the network, unit and placement, then to measureAdRevenue with the MaxAd's own unit id
     * and format label, then to trackingCustomPaidAd with the AdsDetail id and a fixed BANNER
     * format.
     */
    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        Activity activity = (Activity) this.target;
        AdsDetail adsDetail = (AdsDetail) this.payload;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adRevenue.setRevenue(ad.getRevenue(), "USD");
        adRevenue.setAdRevenueNetwork(ad.getNetworkName());
        adRevenue.setAdRevenueUnit(ad.getAdUnitId());
        adRevenue.setAdRevenuePlacement(ad.getPlacement());
        Adjust.trackAdRevenue(adRevenue);
        TrackingManager tracking = TrackingManager.INSTANCE;
        String idAd = ad.getAdUnitId();
        // These checks throw if MAX gives a null unit id, format label or network name, which
        // stops both TrackingManager calls that follow.
        Intrinsics.checkNotNullExpressionValue(idAd, "it.adUnitId");
        String adType = ad.getFormat().getLabel();
        Intrinsics.checkNotNullExpressionValue(adType, "it.format.label");
        String newNetWork = ad.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(newNetWork, "it.networkName");
        double value = ad.getRevenue();
        tracking.measureAdRevenue(
                activity,
                "applovin",
                idAd,
                adType,
                newNetWork,
                value
        );
        AdsPlatformName adNetwork = AdsPlatformName.AD_MAX;
        double totalRevenue = ad.getRevenue();
        // This id comes from the captured AdsDetail, not from the MaxAd, so it can differ from the
        // idAd sent to measureAdRevenue.
        String idAds = adsDetail.getIdAds();
        String realAdNetwork = ad.getNetworkName();
        tracking.trackingCustomPaidAd(
                activity,
                adNetwork,
                "Applovin",
                totalRevenue,
                "USD",
                idAds,
                realAdNetwork == null ? "unknown" : realAdNetwork,
                AdsPlatformFormatName.BANNER,
                "Banner"
        );
    }

    @Override
    public final Object execute() {
        // Kind 6 returns the events stored for the payload's transport context; every other kind
        // runs the dropped-count loop and returns null.
        switch (this.kind) {
            case 6:
                return ((TimeSource2)this.target).eventStore.loadEvents((TransportContext)this.payload);
        }
        Map<String, Integer> map = (Map)this.payload;
        TimeSource2 uploader = (TimeSource2)this.target;
        // Each entry pairs a key with a count: an entry with count 3 records 3 drops under its
        // key, all with the reason INVALID_PAYLOD.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            long count = entry.getValue().intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String key = entry.getKey();
            uploader.metricsStore.recordDropped(count, reason, key);
        }
        return null;
    }
    @Override
    public final void onComplete(Task task) {
        // Passes the captured service, the captured intent and the finished task to the service's
        // static helper, whatever kind is set.
        EnhancedIntentService.a((EnhancedIntentService)this.target, (Intent)this.payload, task);
    }

    /**
     * Any kind is accepted, and nothing checks it against the types of target and payload, so a
     * mismatch shows up only as a ClassCastException when a callback runs.
     */
    public AdRevenueListener(int kind, Object target, Object payload) {
        this.kind=kind;
        this.target=target;
        this.payload=payload;
    }
    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 2 forward to player helpers with `obj` as the third argument, and 8 to 11
        // call PlayerEventListener. Any other kind calls onSessionReleased.
        switch(this.kind) {
            case 0: {
                com.applovin.exoplayer2.a.a.V((com.applovin.exoplayer2.a.b.a)this.target, (com.applovin.exoplayer2.ac)this.payload, ((com.applovin.exoplayer2.a.b)obj));
                break;
            }
            case 1: {
                com.applovin.exoplayer2.a.a.x((com.applovin.exoplayer2.a.b.a)this.target, ((Exception)this.payload), (com.applovin.exoplayer2.a.b)obj);
                break;
            }
            case 2: {
                com.applovin.exoplayer2.a.a.h0((com.applovin.exoplayer2.a.b.a)this.target, (com.applovin.exoplayer2.h.m)this.payload, (com.applovin.exoplayer2.a.b)obj);
                break;
            }
            case 8: {
                ((PlayerEventListener)obj).onKeysLoaded();
                break;
            }
            case 9: {
                ((PlayerEventListener)obj).onKeysRestored();
                break;
            }
            case 10: {
                ((PlayerEventListener)obj).onKeysRemoved();
                break;
            }
            case 11: {
                ((PlayerEventListener)obj).onSessionAcquired();
                break;
            }
            default: {
                ((PlayerEventListener)obj).onSessionReleased();
            }
        }
    }

}
