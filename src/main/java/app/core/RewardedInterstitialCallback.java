/*
 * Reports each full-screen lifecycle event of an Ad Manager rewarded interstitial to tracking, as
 * the callback the Google Mobile Ads SDK invokes. Two reporting paths run side by side:
 * logEventAds gets activity and placementId, while trackingAllAds gets contextActivity, slotName
 * and the script name. Dismissal and show failure also notify the event tracker held by the shared
 * AdsHolder. Clicks and impressions reach only trackingAllAds.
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

public final class RewardedInterstitialCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final String placementId;
    public final Activity contextActivity;
    public final String slotName;
    public final AdsScriptName scriptName;
    public final AdsHolder adsHolder;

    /**
     * Parameter order differs from field order: the second Activity becomes contextActivity, and
     * the last two strings are placementId then slotName. Swapping those two at a call site would
     * send each id to the other's reports.
     */
    public RewardedInterstitialCallback(Activity activity, Activity contextActivity, AdsScriptName adsScriptName, AdsHolder adsHolder, String placementId, String slotName) {
        super();
        this.activity = activity;
        this.placementId = placementId;
        this.contextActivity = contextActivity;
        this.slotName = slotName;
        this.scriptName = adsScriptName;
        this.adsHolder = adsHolder;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        TrackingManager.INSTANCE.trackingAllAds(this.contextActivity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLICKED, this.slotName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The event tracker hears of the dismissal before the tracking events are sent, whereas on
        // show failure it is told last.
        this.adsHolder.eventTracker.onAdDismissed(this.placementId, AdsName.AD_MANAGER.getValue(), this.slotName);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLOSE, AdsName.AD_MANAGER.getValue(), this.placementId);
        TrackingManager.INSTANCE.trackingAllAds(this.contextActivity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLOSE, this.slotName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MANAGER.getValue(), this.placementId);
        TrackingManager.INSTANCE.trackingAllAds(this.contextActivity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, this.slotName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
        this.adsHolder.eventTracker.onAdShowFailed(this.placementId, AdsName.AD_MANAGER.getValue(), this.slotName);
    }

    @Override
    public final void onAdImpression() {
        // super runs first, then only trackingAllAds is called; logEventAds is not used for
        // impressions or clicks.
        super.onAdImpression();
        TrackingManager.INSTANCE.trackingAllAds(this.contextActivity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.IMPRESSION, this.slotName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, AdsName.AD_MANAGER.getValue(), this.placementId);
        // Unlike the other events, the ad and script names go as labelled ads_name and script_name
        // pairs, through a different trackingAllAds overload from the plain-string form.
        TrackingManager.INSTANCE.trackingAllAds(this.contextActivity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, this.slotName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<String, String>("script_name", this.scriptName.getValue()));
    }
}
