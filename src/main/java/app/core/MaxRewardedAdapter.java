/*
 * Listens for rewarded-ad callbacks from the AppLovin MAX SDK for one ad unit and fans each one
 * out to analytics and app listeners. Every callback except the video start and completion hooks
 * logs the event twice through TrackingManager: logEventAds with the log activity and ad id, and
 * trackingAllAds with the tracking activity, screen name and fixed ads_name and script_name pairs.
 * Load, show-fail, dismiss and reward results also reach the shared AdsHolder, through its event
 * tracker, its nullable rewarded listener or its load-failure report.
 */
package app.core;

import kotlin.Pair;
import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class MaxRewardedAdapter implements MaxRewardedAdListener {

    /**
     * Shared holder read at each callback rather than held as a copied listener, so a
     * rewardedAdsListener assigned or cleared after construction is still honoured.
     */
    public final AdsHolder adsHolder;

    /**
     * Ad unit id sent with every log event and passed to the event tracker and the load-failure
     * report.
     */
    public final String adId;

    /**
     * Screen name sent to trackingAllAds and to the event tracker.
     */
    public final String screenName;

    /**
     * Used only as the context for logEventAds.
     */
    public final Activity logActivity;

    /**
     * Used for trackingAllAds and for the load-failure report.
     */
    public final Activity trackingActivity;

    /**
     * The first activity argument becomes logActivity and the second trackingActivity; swapping
     * them at the call site swaps the contexts of the two tracking calls.
     */
    public MaxRewardedAdapter(Activity activity, Activity activity2, AdsHolder adsHolder, String adId, String screenName) {
        this.adsHolder = adsHolder;
        this.adId = adId;
        this.screenName = screenName;
        this.logActivity = activity;
        this.trackingActivity = activity2;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.logActivity;
        // Status CLICKED is only logged; a click does not notify the app listener or the event
        // tracker.
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.CLICKED;
        AdsName adsName = AdsName.AD_MAX;
        trackingManager.logEventAds(activity, actionAdsName, statusAdsResult, adsName.getValue(), this.adId);
        // The ads_name and script_name pairs are the same fixed values in every callback, so only
        // the status varies between events.
        trackingManager.trackingAllAds(this.trackingActivity, actionAdsName, statusAdsResult, this.screenName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", adsName.getValue()), new Pair<String, String>("script_name", AdsScriptName.REWARDED_MAX_NORMAL.getValue()));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.logActivity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.SHOW_FAIL;
        AdsName adsName = AdsName.AD_MAX;
        trackingManager.logEventAds(activity, actionAdsName, statusAdsResult, adsName.getValue(), this.adId);
        trackingManager.trackingAllAds(this.trackingActivity, actionAdsName, statusAdsResult, this.screenName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", adsName.getValue()), new Pair<String, String>("script_name", AdsScriptName.REWARDED_MAX_NORMAL.getValue()));
        // After logging, the app listener learns of the failure first, then the event tracker
        // records it with the ad id, network name and screen.
        AdsHolder adsHolder = this.adsHolder;
        CustomSDKRewardedAdsListener customSDKRewardedAdsListener = adsHolder.rewardedAdsListener;
        // The listener is optional; when none is registered only tracking happens.
        if (customSDKRewardedAdsListener != null) {
            customSDKRewardedAdsListener.onAdsShowFail();
        }
        adsHolder.eventTracker.onAdShowFailed(this.adId, adsName.getValue(), this.screenName);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.logActivity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.SHOWED;
        AdsName adsName = AdsName.AD_MAX;
        trackingManager.logEventAds(activity, actionAdsName, statusAdsResult, adsName.getValue(), this.adId);
        trackingManager.trackingAllAds(this.trackingActivity, actionAdsName, statusAdsResult, this.screenName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", adsName.getValue()), new Pair<String, String>("script_name", AdsScriptName.REWARDED_MAX_NORMAL.getValue()));
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        AdsHolder adsHolder = this.adsHolder;
        // The event tracker records the dismissal before the analytics calls, and the app
        // listener's onAdsDismiss runs last, after all logging.
        adsHolder.eventTracker.onAdDismissed(this.adId, AdsName.AD_MAX.getValue(), this.screenName);
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.logActivity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.CLOSE;
        AdsName adsName = AdsName.AD_MAX;
        trackingManager.logEventAds(activity, actionAdsName, statusAdsResult, adsName.getValue(), this.adId);
        trackingManager.trackingAllAds(this.trackingActivity, actionAdsName, statusAdsResult, this.screenName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", adsName.getValue()), new Pair<String, String>("script_name", AdsScriptName.REWARDED_MAX_NORMAL.getValue()));
        CustomSDKRewardedAdsListener customSDKRewardedAdsListener = adsHolder.rewardedAdsListener;
        if (customSDKRewardedAdsListener != null) {
            customSDKRewardedAdsListener.onAdsDismiss();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Activity activity = this.trackingActivity;
        String str = this.adId;
        AdsHolder adsHolder = this.adsHolder;
        // The load-failure report goes first and uses the tracking activity; unlike a show
        // failure, the rewarded listener is not told.
        AdsHolder.reportLoadFailed(adsHolder, activity, str);
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity2 = this.logActivity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.LOAD_FAIL;
        AdsName adsName = AdsName.AD_MAX;
        trackingManager.logEventAds(activity2, actionAdsName, statusAdsResult, adsName.getValue(), this.adId);
        trackingManager.trackingAllAds(this.trackingActivity, actionAdsName, statusAdsResult, this.screenName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", adsName.getValue()), new Pair<String, String>("script_name", AdsScriptName.REWARDED_MAX_NORMAL.getValue()));
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        AdsHolder adsHolder = this.adsHolder;
        // The event tracker is notified before logging; status LOADED is still sent with the
        // SHOW_ADS action, as every event here is.
        adsHolder.eventTracker.onAdLoaded(this.adId, AdsName.AD_MAX.getValue(), this.screenName);
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.logActivity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
        AdsName adsName = AdsName.AD_MAX;
        trackingManager.logEventAds(activity, actionAdsName, statusAdsResult, adsName.getValue(), this.adId);
        trackingManager.trackingAllAds(this.trackingActivity, actionAdsName, statusAdsResult, this.screenName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", adsName.getValue()), new Pair<String, String>("script_name", AdsScriptName.REWARDED_MAX_NORMAL.getValue()));
    }

    /**
     * Video start and completion carry no tracking; reward delivery is signalled only through
     * onUserRewarded.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The reward reaches the app listener before anything is logged, so an exception from
        // logging cannot stop it.
        CustomSDKRewardedAdsListener customSDKRewardedAdsListener = this.adsHolder.rewardedAdsListener;
        if (customSDKRewardedAdsListener != null) {
            customSDKRewardedAdsListener.onAdsRewarded();
        }
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.logActivity;
        ActionAdsName actionAdsName = ActionAdsName.REWARDED;
        // The reward is recorded under the IMPRESSION status, not under a separate rewarded
        // status.
        StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
        AdsName adsName = AdsName.AD_MAX;
        trackingManager.logEventAds(activity, actionAdsName, statusAdsResult, adsName.getValue(), this.adId);
        trackingManager.trackingAllAds(this.trackingActivity, actionAdsName, statusAdsResult, this.screenName, ActionWithAds.SHOW_ADS, new Pair<String, String>("ads_name", adsName.getValue()), new Pair<String, String>("script_name", AdsScriptName.REWARDED_MAX_NORMAL.getValue()));
    }
}
