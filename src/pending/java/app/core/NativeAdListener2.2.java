package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

/**
 * Forwards AdMob callbacks for one loadNativeAd call to the event listener, tagged with the
 * controller's current placement name. Every forward tolerates a null listener.
 */
public final class NativeAdListener2 extends AdListener {
    public final ViewGroup parentView;
    public final Activity activity;
    public final NativeAdsController controller;
    public final Holder<Function0<Unit>> onDoneHolder;
    public final AdsEventListener listener;
    public final Holder<NativeAdView> adViewHolder;

    public NativeAdListener2(final ViewGroup parentView, final Activity activity, final NativeAdsController controller, final Holder<Function0<Unit>> onDoneHolder, final AdsEventListener listener, final Holder<NativeAdView> adViewHolder) {
        super();
        this.parentView = parentView;
        this.activity = activity;
        this.controller = controller;
        this.onDoneHolder = onDoneHolder;
        this.listener = listener;
        this.adViewHolder = adViewHolder;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdClicked(this.controller.placementName, AdsName.AD_MOB.getValue());
        }

    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdClosed(this.controller.placementName, AdsName.AD_MOB.getValue());
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity currentActivity = this.activity;
        ActionAdsName actionName = ActionAdsName.NATIVE;
        StatusAdsResult status = StatusAdsResult.LOAD_FAIL;
        String adsName = AdsName.AD_MOB.getValue();
        NativeAdsController adsController = this.controller;
        // The failure is logged before the listener hears of it.
        trackingManager.logEventAds(currentActivity, actionName, status, adsName, adsController.placementName);
        String message = "Native Ads mod onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError;
        Intrinsics.checkNotNullParameter(message, "message");
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdBannerFailed(adsController.placementName, AdsName.AD_MOB.getValue(), loadAdError, adsController.fromMultiType);
        }

        // Destroys any view already placed in the shared holder. An empty holder is skipped.
        NativeAdView adView = this.adViewHolder.value;
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            NativeAdsController adsController = this.controller;
            eventListener.onAdImpression(adsController.placementName, AdsName.AD_MOB.getValue(), adsController.fromMultiType);
        }

    }

    /**
     * Order matters: hide the placeholder, log LOADED, run the pending SHOWED tracking, then
     * notify the listener.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        View shimmerContainer = this.parentView.findViewById(R.id.nativeAdShimmer_container);
        if (shimmerContainer != null) {
            shimmerContainer.setVisibility(View.GONE);
        }

        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity currentActivity = this.activity;
        ActionAdsName actionName = ActionAdsName.NATIVE;
        StatusAdsResult status = StatusAdsResult.LOADED;
        String adsName = AdsName.AD_MOB.getValue();
        NativeAdsController adsController = this.controller;
        trackingManager.logEventAds(currentActivity, actionName, status, adsName, adsController.placementName);
        // the pending callback runs only once
        Function0<Unit> onDone = onDoneHolder.value;
        if (onDone != null) {
            onDone.onDone();
        }

        onDoneHolder.value = null;
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdLoadSuccess(adsController.placementName, AdsName.AD_MOB.getValue(), adsController.fromMultiType);
        }

    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        if (this.listener != null) {
            AdsEventListener.onAdOpened(this.controller.placementName, AdsName.AD_MOB.getValue());
        }

    }
}
