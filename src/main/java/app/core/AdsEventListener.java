package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native and native-banner load events. Each event is tracked under the action, screen and script
 * given at construction; subclasses add what the caller does next (show a backup, notify a
 * listener) and call super first.
 */
public class AdsEventListener {
    public final String screen;
    public final ActionAdsName actionName;
    public final String trackingScreen;
    public final AdsScriptName scriptName;

    public AdsEventListener(String screen, ActionAdsName actionName, String trackingScreen, AdsScriptName scriptName) {
        this.screen = screen;
        this.actionName = actionName;
        this.trackingScreen = trackingScreen;
        this.scriptName = scriptName;
    }

    private void track(StatusAdsResult status, String typeAds) {
        TrackingManager.INSTANCE.trackingAllAds(null, actionName, status, trackingScreen, ActionWithAds.LOAD_ADS, typeAds, scriptName.getValue());
    }

    public void onAdLoadSuccess(String param, String typeAds, boolean fromMultiType) {
        track(StatusAdsResult.LOADED, typeAds);
    }

    public void onAdBannerFailed(String param, String typeAds, LoadAdError error, boolean fromMultiType) {
        track(StatusAdsResult.LOAD_FAIL, typeAds);
    }

    public void onAdImpression(String param, String typeAds, boolean fromMultiType) {
        track(StatusAdsResult.IMPRESSION, typeAds);
    }

    public void onAdClicked(String param, String typeAds) {
        track(StatusAdsResult.CLICKED, typeAds);
    }

    public void onAdClosed(String param, String typeAds) {
        track(StatusAdsResult.CLOSE, typeAds);
    }

    /** The ad opened an overlay; nothing is tracked for it. */
    public void onAdOpened(String param, String typeAds) {
    }
}
