package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

/**
 * Banner and native lifecycle events as the loaders report them. Each call names the screen (or
 * param), the network (typeAds), the tracking screen and the script the load ran.
 */
public interface AdsListener {
    /** The ad was closed. */
    void a(String param, String typeAds, String trackingScreen, AdsScriptName scriptName);

    /** The ad made an impression. */
    void b(String param, String typeAds, String trackingScreen, AdsScriptName scriptName);

    /** A load started. */
    void c(String param, String typeAds, String trackingScreen, AdsScriptName scriptName);

    /** The ad loaded. */
    void d(String param, String typeAds, String trackingScreen, AdsScriptName scriptName);

    /** The load failed. */
    void e(String param, String typeAds, String trackingScreen, AdsScriptName scriptName);

    /** The ad was clicked. */
    void f(String param, String typeAds, String trackingScreen, AdsScriptName scriptName);

    /** Any other event (the banner tracker ignores it). */
    void g(String param, String typeAds, String trackingScreen, AdsScriptName scriptName);
}
