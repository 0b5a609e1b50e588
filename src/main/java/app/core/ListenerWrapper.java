/*
 * Adapts an AdsListener so that a CustomSDKAdsListenerAdapter can follow its results. Every method
 * checks its four arguments with ParamChecks.checkAll and forwards them unchanged to the wrapped
 * listener. d and e also call onAdsLoaded and onAdsLoadFail on the adapter when one is present.
 * loadBidAds builds one around the caller's listener and passes it into the fetch paths.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

public final class ListenerWrapper implements AdsListener {
    @Override
    public final void a(String screen, String typeAds, String trackingScreen, AdsScriptName scriptName) {
        ParamChecks.checkAll(screen, "param", typeAds, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        listener.a(screen, typeAds, trackingScreen, scriptName);
    }

    @Override
    public final void b(String screen, String typeAds, String trackingScreen, AdsScriptName scriptName) {
        ParamChecks.checkAll(screen, "param", typeAds, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        listener.b(screen, typeAds, trackingScreen, scriptName);
    }

    @Override
    public final void c(String screen, String typeAds, String trackingScreen, AdsScriptName scriptName) {
        ParamChecks.checkAll(screen, "param", typeAds, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        listener.c(screen, typeAds, trackingScreen, scriptName);
    }

    @Override
    public final void d(String screen, String typeAds, String trackingScreen, AdsScriptName scriptName) {
        ParamChecks.checkAll(screen, "param", typeAds, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        listener.d(screen, typeAds, trackingScreen, scriptName);
        // The adapter is called after the listener, so the listener's handling runs first.
        CustomSDKAdsListenerAdapter customSdkAdapter = adapter;
        // adapter can be null, since showAds passes null to loadBidAds; then only the listener is
        // called.
        if (customSdkAdapter != null) {
            customSdkAdapter.onAdsLoaded();
        }
    }

    @Override
    public final void e(String screen, String typeAds, String trackingScreen, AdsScriptName scriptName) {
        ParamChecks.checkAll(screen, "param", typeAds, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        listener.e(screen, typeAds, trackingScreen, scriptName);
        // Same order for e: first the listener, then onAdsLoadFail on the adapter if one is
        // present.
        CustomSDKAdsListenerAdapter customSdkAdapter = adapter;
        if (customSdkAdapter != null) {
            customSdkAdapter.onAdsLoadFail();
        }
    }

    @Override
    public final void f(String screen, String typeAds, String trackingScreen, AdsScriptName scriptName) {
        ParamChecks.checkAll(screen, "param", typeAds, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        listener.f(screen, typeAds, trackingScreen, scriptName);
    }

    @Override
    public final void g(String screen, String typeAds, String trackingScreen, AdsScriptName scriptName) {
        ParamChecks.checkAll(screen, "param", typeAds, "typeAds", trackingScreen, "trackingScreen", scriptName, "scriptName");
        listener.g(screen, typeAds, trackingScreen, scriptName);
    }

    /**
     * Every method dereferences listener, while adapter is optional.
     */
    public ListenerWrapper(AdsListener listener, CustomSDKAdsListenerAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    public final CustomSDKAdsListenerAdapter adapter;
    public final AdsListener listener;
}
