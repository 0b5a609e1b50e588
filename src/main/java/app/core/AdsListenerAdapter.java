/*
 * Implements all seven AdsListener callbacks as no-ops, with no shared state and no required call
 * order. A subclass that overrides one need not call super, since the base does nothing.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

/**
 * An AdsListener that ignores every event; subclasses override the ones they act on.
 */
public abstract class AdsListenerAdapter implements AdsListener {
    /**
     * Close events are dropped like the rest, so a subclass that must react to a close has to
     * override this.
     */
    @Override
    public void a(String param, String typeAds, String trackingScreen, AdsScriptName scriptName) {
    }

    @Override
    public void b(String param, String typeAds, String trackingScreen, AdsScriptName scriptName) {
    }

    @Override
    public void c(String param, String typeAds, String trackingScreen, AdsScriptName scriptName) {
    }

    @Override
    public void d(String param, String typeAds, String trackingScreen, AdsScriptName scriptName) {
    }

    @Override
    public void e(String param, String typeAds, String trackingScreen, AdsScriptName scriptName) {
    }

    @Override
    public void f(String param, String typeAds, String trackingScreen, AdsScriptName scriptName) {
    }

    @Override
    public void g(String param, String typeAds, String trackingScreen, AdsScriptName scriptName) {
    }
}
