/*
 * Each callback of one app-open show first updates the shared show flag or the controller's
 * last-show time, then tells the optional ShowOpenAdsListener, then tracks the status. Impression
 * and click only track.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import kotlin.jvm.internal.Ref;

/**
 * Full-screen events of one AdMob app-open ad shown by OpenAdManager. hasShowAds is shared with the
 * 5 s show timeout, which reports a failure only while it is still false.
 */
public final class AppOpenAdsListener extends FullScreenContentCallback {
    public final Ref.BooleanRef hasShowAds;
    public final Activity activity;
    public final String trackingScreen;
    public final String adsName;
    public final OpenAdsLoadedItem item;
    public final AdsScriptName scriptName;
    public final AppOpenAdsLoader loader;
    public final ShowOpenAdsListener showListener;

    public AppOpenAdsListener(Ref.BooleanRef hasShowAds, Activity activity, String trackingScreen, String adsName, OpenAdsLoadedItem item, AdsScriptName scriptName, AppOpenAdsLoader loader, ShowOpenAdsListener showListener) {
        this.hasShowAds = hasShowAds;
        this.activity = activity;
        this.trackingScreen = trackingScreen;
        this.adsName = adsName;
        this.item = item;
        this.scriptName = scriptName;
        this.loader = loader;
        this.showListener = showListener;
    }

    /**
     * Sends each status twice: to trackingAllAds as a SHOW_ADS event with the item's start time
     * and the script value, and to logEventAds with the same network name and screen.
     */
    private void track(StatusAdsResult status) {
        TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.OPEN, status, trackingScreen, ActionWithAds.SHOW_ADS, adsName, item.getStartTime(), scriptName.getValue());
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.OPEN, status, adsName, trackingScreen);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set before anything else, so the 5 s timeout, if it fires afterwards, sees the show as
        // done and reports no failure.
        hasShowAds.element = true;
        // Records when an open ad was last on screen. The dismiss callback overwrites it with the
        // dismiss time.
        BaseSdkController.Companion.getInstance().setMLastTimeShowOpenAds(System.currentTimeMillis());
        // showListener may be null, and then only the tracking runs.
        if (showListener != null) {
            showListener.onAdsShowed(0);
        }
        track(StatusAdsResult.SHOWED);
    }

    /**
     * Changes neither the flag nor the listener, only tracks.
     */
    @Override
    public final void onAdImpression() {
        track(StatusAdsResult.IMPRESSION);
    }

    @Override
    public final void onAdClicked() {
        track(StatusAdsResult.CLICKED);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failure counts as handled, so the show timeout does not report it a second time.
        hasShowAds.element = true;
        if (showListener != null) {
            showListener.onAdsShowFail();
        }
        track(StatusAdsResult.SHOW_FAIL);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Stamped again on dismiss, so the controller's last-show time ends up as the moment the
        // ad left the screen.
        BaseSdkController.Companion.getInstance().setMLastTimeShowOpenAds(System.currentTimeMillis());
        if (showListener != null) {
            showListener.onAdsDismiss();
        }
        track(StatusAdsResult.CLOSE);
    }
}
