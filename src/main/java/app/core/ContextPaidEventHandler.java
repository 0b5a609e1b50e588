/*
 * Packs several unrelated callbacks into one class: the constructor stores a selector and two
 * captured objects, and each callback method casts those objects to the types its branch expects.
 * Player event batches and list events go to Refreshable listeners, and a finished document save
 * refreshes the fragment and then runs a follow-up Runnable. Paid ad events from AppLovin MAX and
 * Google ads are reported to Adjust and to TrackingManager, and a failed Google sign-in step falls
 * back to the sign-in intent. Nothing changes after construction, so each instance must be built
 * with the selector and object pair that its registered callback expects.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.phoenix.DocumentFragment;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;

import java.lang.ref.Reference;
import java.util.List;

public final class ContextPaidEventHandler implements com.applovin.exoplayer2.l.p.a,
        DocumentView.OnSaveListener, MaxAdRevenueListener, OnPaidEventListener, ListenerHub.Callback,
        Functions.Callback, Functions.FlagsCallback, OnFailureListener {
    /**
     * Chooses the branch in invoke(Object), onAdRevenuePaid and onPaidEvent; the other callbacks
     * ignore it, and any value without a case of its own takes the default branch.
     */
    public final int classId;
    /**
     * Captured values whose types differ per branch, for example an Activity and an AdsDetail for
     * selector 4; a wrong pairing fails with ClassCastException only when the callback fires.
     */
    public final Object first;
    public final Object second;

    public ContextPaidEventHandler(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void invoke(Object obj, EventFlags flags) {
        // Bundles the flags with the collector's listener into an EventBatch and delivers it,
        // together with the captured player, to the Refreshable passed in as obj.
        EventCollector this$0 = (EventCollector) this.first;
        com.google.android.exoplayer2.Player mediaItem = (com.google.android.exoplayer2.Player) this.second;
        Refreshable refreshable = (Refreshable) obj;
        refreshable.onEvents(mediaItem, new Refreshable.EventBatch(flags, this$0.listener));
    }

    @Override
    public final void done(boolean z) {
        // The saved document is shown again, then the captured runnable runs.
        DocumentFragment fragment = (DocumentFragment) this.first;
        fragment.updateUI();
        ((Runnable) this.second).run();
    }

    @Override
    public final void invoke(Object obj) {
        // Selectors 1 and 2 pass the captured pair and obj on to two static helpers; any other
        // selector treats obj as a Refreshable and calls its no-argument onEvent.
        switch (this.classId) {
            case 1:
                com.applovin.exoplayer2.a.a.G((com.applovin.exoplayer2.a.b.a) this.first,
                        (com.applovin.exoplayer2.c.e) this.second, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.k((com.applovin.exoplayer2.a.b.a) this.first,
                        (com.applovin.exoplayer2.am) this.second, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                ((Refreshable) obj).onEvent();
                return;
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Selector 4 reports a banner and takes the reported ad id from AdsDetail; every other
        // selector reports a native ad for AppOpenAdLoader using the captured id string. Both
        // branches first give the MAX revenue to Adjust under source applovin_max_sdk in USD, then
        // report it to TrackingManager twice.
        switch (this.classId) {
            case 4: {
                Activity context = (Activity) this.first;
                AdsDetail childItem = (AdsDetail) this.second;
                // Throws at once if the captured Activity is null, before any revenue is sent.
                Intrinsics.checkNotNullParameter(context, "$context");
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
                adjustAdRevenue.setRevenue(Double.valueOf(maxAd.getRevenue()), "USD");
                adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
                adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
                adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
                Adjust.trackAdRevenue(adjustAdRevenue);
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                String adUnitId = maxAd.getAdUnitId();
                // These checks run after Adjust has already been told, so a null ad unit, format
                // label or network name stops only the TrackingManager calls.
                Intrinsics.checkNotNullExpressionValue(adUnitId, "it.adUnitId");
                String label = maxAd.getFormat().getLabel();
                Intrinsics.checkNotNullExpressionValue(label, "it.format.label");
                String networkName = maxAd.getNetworkName();
                Intrinsics.checkNotNullExpressionValue(networkName, "it.networkName");
                trackingManager.measureAdRevenue(context, "applovin", adUnitId, label, networkName, maxAd.getRevenue());
                AdsPlatformName adsPlatformName = AdsPlatformName.AD_MAX;
                double revenue = maxAd.getRevenue();
                String idAds = childItem.getIdAds();
                String networkName2 = maxAd.getNetworkName();
                if (networkName2 == null) {
                    networkName2 = "unknown";
                }
                trackingManager.trackingCustomPaidAd(context, adsPlatformName, "Applovin", revenue, "USD", idAds, networkName2, AdsPlatformFormatName.BANNER, "Banner");
                return;
            }
            default: {
                AppOpenAdLoader this$0 = (AppOpenAdLoader) this.first;
                String adsId = (String) this.second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(adsId, "$adsId");
                AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue("applovin_max_sdk");
                adjustAdRevenue2.setRevenue(Double.valueOf(maxAd.getRevenue()), "USD");
                adjustAdRevenue2.setAdRevenueNetwork(maxAd.getNetworkName());
                adjustAdRevenue2.setAdRevenueUnit(maxAd.getAdUnitId());
                adjustAdRevenue2.setAdRevenuePlacement(maxAd.getPlacement());
                Adjust.trackAdRevenue(adjustAdRevenue2);
                TrackingManager trackingManager2 = TrackingManager.INSTANCE;
                // Each TrackingManager call reads the Context from the loader's Reference
                // separately, so the two calls can see different values if the reference is
                // cleared in between.
                Reference contextRef = this$0.contextRef;
                Context context1 = (Context) contextRef.get();
                String adUnitId2 = maxAd.getAdUnitId();
                Intrinsics.checkNotNullExpressionValue(adUnitId2, "it.adUnitId");
                String label2 = maxAd.getFormat().getLabel();
                Intrinsics.checkNotNullExpressionValue(label2, "it.format.label");
                String networkName3 = maxAd.getNetworkName();
                Intrinsics.checkNotNullExpressionValue(networkName3, "it.networkName");
                trackingManager2.measureAdRevenue(context1, "applovin", adUnitId2, label2, networkName3, maxAd.getRevenue());
                Context context2 = (Context) contextRef.get();
                AdsPlatformName adsPlatformName2 = AdsPlatformName.AD_MAX;
                double revenue2 = maxAd.getRevenue();
                String networkName4 = maxAd.getNetworkName();
                if (networkName4 == null) {
                    networkName4 = "unknown";
                }
                trackingManager2.trackingCustomPaidAd(context2, adsPlatformName2, "Applovin", revenue2, "USD", adsId, networkName4, AdsPlatformFormatName.NATIVE, "Native");
                return;
            }
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Google ad values arrive in micros and are divided by 1,000,000 as a double, so 2,500,000
        // micros becomes 2.5 in the ad's own currency code. Selector 5 reports an Ad Manager
        // interstitial, and any other selector reports an AdMob rewarded ad.
        switch (this.classId) {
            case 5: {
                Context context = (Context) this.first;
                // The captured object must be an AdManagerInterstitialAd even though it is used
                // through the InterstitialAd type.
                InterstitialAd interstitialAd = (AdManagerInterstitialAd) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
                Intrinsics.checkNotNullParameter(adValue, "it");
                // Both branches label Adjust revenue with source admob_sdk; Adjust gets the
                // converted value and the currency code but no network or ad unit.
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue.setRevenue(Double.valueOf(adValue.getValueMicros() / 1000000.0d), adValue.getCurrencyCode());
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                AdsPlatformName adsPlatformName = AdsPlatformName.AD_MANAGER;
                double valueMicros = adValue.getValueMicros() / 1000000.0d;
                String currencyCode = adValue.getCurrencyCode();
                String adUnitId = interstitialAd.getAdUnitId();
                // The mediation adapter class name goes in the network slot and becomes "unknown"
                // when the response info has none.
                String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                if (mediationAdapterClassName == null) {
                    mediationAdapterClassName = "unknown";
                }
                trackingManager.trackingCustomPaidAd(context, adsPlatformName, "Ad_Manager", valueMicros, currencyCode, adUnitId, mediationAdapterClassName, AdsPlatformFormatName.INTERSTITIAL, "Interstitial");
                // In this branch Adjust is told after TrackingManager, whereas the rewarded branch
                // tells it first.
                Adjust.trackAdRevenue(adjustAdRevenue);
                return;
            }
            default: {
                Activity activity = (Activity) this.first;
                RewardedAd rewardedAd = (RewardedAd) this.second;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(rewardedAd, "$rewardedAd");
                Intrinsics.checkNotNullParameter(adValue, "it");
                AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue2.setRevenue(Double.valueOf(adValue.getValueMicros() / 1000000.0d), adValue.getCurrencyCode());
                Adjust.trackAdRevenue(adjustAdRevenue2);
                TrackingManager trackingManager2 = TrackingManager.INSTANCE;
                AdsPlatformName adsPlatformName2 = AdsPlatformName.AD_MOB;
                double valueMicros2 = adValue.getValueMicros() / 1000000.0d;
                String currencyCode2 = adValue.getCurrencyCode();
                String adUnitId2 = rewardedAd.getAdUnitId();
                String mediationAdapterClassName2 = rewardedAd.getResponseInfo().getMediationAdapterClassName();
                // Same fallback to "unknown" for a null adapter class name, written inline.
                trackingManager2.trackingCustomPaidAd(activity, adsPlatformName2, "Admob", valueMicros2, currencyCode2, adUnitId2, mediationAdapterClassName2 == null ? "unknown" : mediationAdapterClassName2, AdsPlatformFormatName.REWARDED_VIDEO, "Rewarded_Video");
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception it) {
        // Prints the failure's stack trace, then hands the client's sign-in intent to the login
        // callback through onIntentResult.
        final CloudAccountCallback onLoginCallback = (CloudAccountCallback) this.first;
        GoogleDriveManager this$0 = (GoogleDriveManager) this.second;
        Intrinsics.checkNotNullParameter(onLoginCallback, "$onLoginCallback");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.printStackTrace();
        GoogleSignInClient googleSignInClient = this$0.googleSignInClient;
        if (googleSignInClient != null) {
            onLoginCallback.onIntentResult(googleSignInClient.getSignInIntent());
        } else {
            // An unset client raises Kotlin's uninitialized-property exception naming
            // googleSignInClient; that call always throws, so the throw null that follows is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
    }
}
