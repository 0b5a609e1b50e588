/*
 * Relays the outcome of an app-open ad shown by the controller back to the application. Each of
 * the three outcomes clears the application's loading flag and forwards to the matching
 * SdkAppOpenAdsCallback method when one is set. Clearing the flag lets the next foreground event
 * request another ad.
 */
package com.meltato.sdk.common.sdk_ads;

import com.meltato.sdk.common.sdk_ads.listener.SdkAppOpenAdsCallback;
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;

public final class ShowOpenAdsCallbackAdapter implements ShowOpenAdsListener {
    public final BaseSdkApplication application;

    public ShowOpenAdsCallbackAdapter(BaseSdkApplication application) {
        this.application = application;
    }

    @Override
    public final void onAdsShowed(int finishType) {
        this.application.mIsLoadingAds = false;
        SdkAppOpenAdsCallback cb = this.application.mSdkAppOpenAdsCallback;
        if (cb != null) {
            cb.onShowAdComplete();
        }
    }

    @Override
    public final void onAdsDismiss() {
        this.application.mIsLoadingAds = false;
        SdkAppOpenAdsCallback cb = this.application.mSdkAppOpenAdsCallback;
        if (cb != null) {
            cb.onAdDismiss();
        }
    }

    @Override
    public final void onAdsShowFail() {
        // Here the callback runs before the flag is cleared, so a listener still sees
        // mIsLoadingAds as true.
        SdkAppOpenAdsCallback cb = this.application.mSdkAppOpenAdsCallback;
        if (cb != null) {
            cb.onShowAdFail();
        }
        this.application.mIsLoadingAds = false;
    }
}
