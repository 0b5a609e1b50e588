/*
 * Receives AppLovin MAX callbacks for one app-open ad request and pushes their effects into the
 * owning AppOpenAdLoader. Every callback except click reports its status to TrackingManager
 * through both trackingAllAds and logEventAds, tagged with this listener's ad unit and placement.
 * Load callbacks clear the owner's isLoading flag and notify its AdsLoadResultListener. A
 * successful load also appends the ad to the owner's shared loadedAds list and re-sorts it by
 * priority. Show callbacks notify the owner's primary and secondary ShowOpenAdsListener, and
 * hiding a displayed ad resets the owner's showing flag and immediately starts loading a
 * replacement.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import java.util.ArrayList;

public final class AppOpenMaxListener implements MaxAdListener {
    public final AppOpenAdLoader owner;
    /**
     * Passed as the time argument of load tracking and as the first value of the stored
     * OpenAdsLoadedItem; show tracking sends 0 instead.
     */
    public final long loadedAtMillis;
    public final MaxAppOpenAd appOpenAd;
    public final String adUnitId;
    /**
     * Placement sent with every tracking call and reused when a replacement is loaded after the ad
     * is hidden.
     */
    public final String placement;

    public AppOpenMaxListener(
        AppOpenAdLoader owner,
        long loadedAtMillis,
        MaxAppOpenAd appOpenAd,
        String adUnitId,
        String placement
    ) {
        this.owner = owner;
        this.loadedAtMillis = loadedAtMillis;
        this.appOpenAd = appOpenAd;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    /**
     * Unlike onAdHidden, a failed show leaves the showing flag untouched and starts no reload.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        final AppOpenAdLoader owner = this.owner;
        TrackingManager.INSTANCE.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            placement,
            ActionWithAds.SHOW_ADS,
            adUnitId,
            0L,
            AdsScriptName.OPEN_MAX_NORMAL.getValue()
        );
        TrackingManager.INSTANCE.logEventAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            adUnitId,
            placement
        );
        Intrinsics.checkNotNullParameter("AppOpenMax onAdFailedToShowFullScreenContent " + error, "message");
        ShowOpenAdsListener showListener = owner.showListener;
        // Both listeners are optional and are notified independently, primary first; a null one is
        // skipped.
        if (showListener != null) {
            showListener.onAdsShowFail();
        }
        ShowOpenAdsListener secondaryShowListener = owner.secondaryShowListener;
        if (secondaryShowListener != null) {
            secondaryShowListener.onAdsShowFail();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        final AppOpenAdLoader owner = this.owner;
        // The flag is set before the listeners run, so they already see the owner as showing.
        owner.setShowing(true);
        ShowOpenAdsListener showListener = owner.showListener;
        if (showListener != null) {
            showListener.onAdsShowed(0);
        }
        ShowOpenAdsListener secondaryShowListener = owner.secondaryShowListener;
        if (secondaryShowListener != null) {
            secondaryShowListener.onAdsShowed(0);
        }
        TrackingManager.INSTANCE.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            placement,
            ActionWithAds.SHOW_ADS,
            adUnitId,
            0L,
            AdsScriptName.OPEN_MAX_NORMAL.getValue()
        );
        TrackingManager.INSTANCE.logEventAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            adUnitId,
            placement
        );
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        final AppOpenAdLoader owner = this.owner;
        TrackingManager.INSTANCE.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.CLOSE,
            placement,
            ActionWithAds.SHOW_ADS,
            adUnitId,
            0L,
            AdsScriptName.OPEN_MAX_NORMAL.getValue()
        );
        TrackingManager.INSTANCE.logEventAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.CLOSE,
            adUnitId,
            placement
        );
        // Showing is cleared only after close tracking, and before the dismiss callbacks and the
        // reload.
        owner.setShowing(false);
        ShowOpenAdsListener showListener = owner.showListener;
        if (showListener != null) {
            showListener.onAdsDismiss();
        }
        ShowOpenAdsListener secondaryShowListener = owner.secondaryShowListener;
        if (secondaryShowListener != null) {
            secondaryShowListener.onAdsDismiss();
        }
        // Uses the owner's adUnitId field rather than this listener's, with the same placement, so
        // the cache refills after every display.
        owner.loadAds(owner.adUnitId, placement, true);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        final AppOpenAdLoader owner = this.owner;
        // Cleared before the listener is told, so a listener reacting to the failure sees no load
        // in progress.
        owner.isLoading = false;
        AdsLoadResultListener adsListener = owner.listener;
        if (adsListener != null) {
            adsListener.onAdsLoadFail();
        }
        // this.adUnitId is written out because the callback parameter of the same name shadows the
        // field; the parameter itself is not tracked.
        TrackingManager.INSTANCE.logEventAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            this.adUnitId,
            placement
        );
        TrackingManager.INSTANCE.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            placement,
            ActionWithAds.LOAD_ADS,
            this.adUnitId,
            loadedAtMillis,
            AdsScriptName.OPEN_MAX_NORMAL.getValue()
        );
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        final AppOpenAdLoader owner = this.owner;
        owner.isLoading = false;
        final ArrayList list = owner.loadedAds;
        // Appends the ad, stamped with the current time, to the list held by the owner rather than
        // replacing the list's contents.
        list.add(new OpenAdsLoadedItem(this.loadedAtMillis, this.appOpenAd, 0, System.currentTimeMillis()));
        // Any exception while sorting is wrapped in a discarded failure result, so the loaded
        // callback and the tracking below still run; a single item needs no sort.
        try {
            // Keep the highest-priority loaded ad first.
            if (list.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(list, new OpenAdsPriorityComparator());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        AdsLoadResultListener adsListener = owner.listener;
        if (adsListener != null) {
            adsListener.onAdsLoaded();
        }
        TrackingManager.INSTANCE.logEventAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            adUnitId,
            placement
        );
        TrackingManager.INSTANCE.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            placement,
            ActionWithAds.LOAD_ADS,
            adUnitId,
            loadedAtMillis,
            AdsScriptName.OPEN_MAX_NORMAL.getValue()
        );
    }

    /**
     * Clicks are neither tracked nor forwarded to any listener.
     */
    @Override
    public final void onAdClicked(MaxAd ad) {}
}
