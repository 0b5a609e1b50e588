/*
 * Wraps another ad listener. Each of the seven callbacks passes its four arguments and their
 * labels to GeneralHelpers.checkArgs, then forwards the same arguments to delegate. Two callbacks,
 * d and e, then also run an optional action, while the rest only forward. The delegate always
 * receives the event before any action runs, so an exception thrown by the delegate keeps the
 * action from running.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.meltato.sdk.common.sdk_ads.BannerTrackingListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;

/**
 * Forwards every ad callback to delegate after checking its arguments. When the ad has loaded (d)
 * and when the load failed (e) it also runs the matching optional action.
 */
public final class ActionTrackingAdsListener implements AdsListener {
    /**
     * Action run at the end of d. It may be null, and so may the function it returns; in either
     * case d only forwards.
     */
    public final CommonAdsAction closeAction;
    public final AdsListener delegate;
    /**
     * Action run at the end of e, with the same null handling as closeAction.
     */
    public final CommonAdsAction skipAction;

    /**
     * Argument order matters: the first action runs once the ad has loaded and the second when
     * the load failed.
     */
    public ActionTrackingAdsListener(BannerTrackingListener bannerTrackingListener, CommonAdsAction commonAdsAction, CommonAdsAction commonAdsAction2) {
        // Whatever BannerTrackingListener is passed here receives every forwarded call.
        this.delegate = bannerTrackingListener;
        // The second constructor argument goes to closeAction and the third to skipAction, so
        // swapping them swaps which callback runs which action.
        this.closeAction = commonAdsAction;
        this.skipAction = commonAdsAction2;
    }

    /**
     * Pure pass-through: check the arguments, then forward. b, a, f, c and g all follow this
     * shape.
     */
    @Override
    public void b(String str, String adType, String trackingScreen, AdsScriptName scriptName) {
        GeneralHelpers.checkArgs(str, "param", adType, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        this.delegate.b(str, adType, trackingScreen, scriptName);
    }

    @Override
    public void a(String str, String adType, String trackingScreen, AdsScriptName scriptName) {
        GeneralHelpers.checkArgs(str, "param", adType, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        this.delegate.a(str, adType, trackingScreen, scriptName);
    }

    @Override
    public void f(String str, String adType, String trackingScreen, AdsScriptName scriptName) {
        GeneralHelpers.checkArgs(str, "param", adType, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        this.delegate.f(str, adType, trackingScreen, scriptName);
    }

    @Override
    public void d(String str, String adType, String trackingScreen, AdsScriptName scriptName) {
        GeneralHelpers.checkArgs(str, "param", adType, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        this.delegate.d(str, adType, trackingScreen, scriptName);
        // Both levels are checked: a missing CommonAdsAction and one whose getAction returns null
        // both mean nothing extra runs.
        CommonAdsAction commonAdsAction = this.closeAction;
        if (commonAdsAction != null) {
            Function0<Unit> action = commonAdsAction.getAction();
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public void e(String str, String adType, String trackingScreen, AdsScriptName scriptName) {
        GeneralHelpers.checkArgs(str, "param", adType, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        this.delegate.e(str, adType, trackingScreen, scriptName);
        // Same as on load, but uses skipAction.
        CommonAdsAction commonAdsAction = this.skipAction;
        if (commonAdsAction != null) {
            Function0<Unit> action = commonAdsAction.getAction();
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public void c(String str, String adType, String trackingScreen, AdsScriptName scriptName) {
        GeneralHelpers.checkArgs(str, "param", adType, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        // Every other event is only forwarded. No action runs for it.
        this.delegate.c(str, adType, trackingScreen, scriptName);
    }

    @Override
    public void g(String str, String adType, String trackingScreen, AdsScriptName scriptName) {
        GeneralHelpers.checkArgs(str, "param", adType, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        this.delegate.g(str, adType, trackingScreen, scriptName);
    }
}
