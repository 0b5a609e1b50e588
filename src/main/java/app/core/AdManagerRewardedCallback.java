/*
 * Tracks the full-screen lifecycle of one Ad Manager rewarded ad and reports it to two sinks.
 * logEventAds is keyed by the activity and placement. trackingAllAds is keyed by the source
 * activity, ad unit name, show action and script name. Dismissal and show failure also notify the
 * owning AdsHolder's event tracker, and dismissal clears the holder's rewardedAd reference. Click
 * and impression run the base class hook first and then feed only trackingAllAds.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdManagerRewardedCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final String adPlacement;
    /**
     * Kept apart from activity: it is the context for trackingAllAds only, while activity goes to
     * logEventAds.
     */
    public final Activity sourceActivity;
    public final String adUnitName;
    public final AdsScriptName scriptName;
    /**
     * Shared holder whose rewardedAd field this callback clears and whose eventTracker it
     * notifies.
     */
    public final AdsHolder owner;

    public AdManagerRewardedCallback(Activity activity, Activity sourceActivity, AdsScriptName adsScriptName, AdsHolder adsHolder, String str, String str2) {
        this.activity = activity;
        this.adPlacement = str;
        this.sourceActivity = sourceActivity;
        this.adUnitName = str2;
        this.scriptName = adsScriptName;
        this.owner = adsHolder;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        TrackingManager.INSTANCE.trackingAllAds(this.sourceActivity, ActionAdsName.REWARDED, StatusAdsResult.CLICKED, this.adUnitName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsHolder adsHolder = this.owner;
        // Cleared before anything is reported, so the holder stops referencing the ad as soon as
        // it has been dismissed.
        adsHolder.rewardedAd = null;
        // The event tracker gets the placement, the Ad Manager name and the unit name; the two
        // tracking calls that follow both use the CLOSE status.
        adsHolder.eventTracker.onAdDismissed(this.adPlacement, AdsName.AD_MANAGER.getValue(), this.adUnitName);
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.CLOSE;
        trackingManager.logEventAds(this.activity, actionAdsName, statusAdsResult, AdsName.AD_MANAGER.getValue(), this.adPlacement);
        trackingManager.trackingAllAds(this.sourceActivity, actionAdsName, statusAdsResult, this.adUnitName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Unlike dismissal, a show failure leaves owner.rewardedAd in place; only the three
        // reports are made, with the event tracker told last.
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, AdsName.AD_MANAGER.getValue(), this.adPlacement);
        TrackingManager.INSTANCE.trackingAllAds(this.sourceActivity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, this.adUnitName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
        this.owner.eventTracker.onAdShowFailed(this.adPlacement, AdsName.AD_MANAGER.getValue(), this.adUnitName);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        TrackingManager.INSTANCE.trackingAllAds(this.sourceActivity, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION, this.adUnitName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // A shown ad reports only to the two TrackingManager sinks; the holder's event tracker is
        // not called here.
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.SHOWED;
        trackingManager.logEventAds(this.activity, actionAdsName, statusAdsResult, AdsName.AD_MANAGER.getValue(), this.adPlacement);
        // This call sends the script name as named pairs and uses the value that scriptName
        // holds.
        trackingManager.trackingAllAds(this.sourceActivity, actionAdsName, statusAdsResult, this.adUnitName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<String, String>("script_name", this.scriptName.getValue()));
    }
}
