package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

/**
 * Forwards the ad loader events of one native load to an AdsEventListener, which may be null, and
 * to TrackingManager. Three loads use it: NativeAdHelper (Ad Manager; the unit id and multi-type
 * flag come from the helper), NativeAdsController (AdMob; tagged with the controller's current
 * placement name) and the exit-app ad of NativeAdsController (no parent view; it marks the exit
 * ad loaded on the shared controller).
 */
public final class GoogleNativeAdListener extends AdListener {
    public final ViewGroup parentView;
    public final Activity activity;
    public final NativeAdHelper helper;
    public final NativeAdsController controller;
    public final Holder<Function0<Unit>> onDoneHolder;
    public final AdsEventListener listener;
    public final Holder<NativeAdView> adViewHolder;
    public final Holder<NativeAd> nativeAdHolder;

    public GoogleNativeAdListener(ViewGroup parentView, Activity activity, NativeAdHelper helper, Holder<Function0<Unit>> callbackHolder, AdsEventListener listener, Holder<NativeAdView> viewHolder) {
        this(parentView, activity, helper, null, callbackHolder, listener, viewHolder, null);
    }

    public GoogleNativeAdListener(final ViewGroup parentView, final Activity activity, final NativeAdsController controller, final Holder<Function0<Unit>> onDoneHolder, final AdsEventListener listener, final Holder<NativeAdView> adViewHolder) {
        this(parentView, activity, null, controller, onDoneHolder, listener, adViewHolder, null);
    }

    /** The exit-app ad: no parent view or show tracking; a failed load destroys the ad in adHolder. */
    public GoogleNativeAdListener(Activity activity, NativeAdsController nativeAdsController, AdsEventListener adsEventListener, Holder<NativeAd> adHolder) {
        this(null, activity, null, nativeAdsController, null, adsEventListener, null, adHolder);
    }

    private GoogleNativeAdListener(ViewGroup parentView, Activity activity, NativeAdHelper helper, NativeAdsController controller,
                              Holder<Function0<Unit>> onDoneHolder, AdsEventListener listener, Holder<NativeAdView> adViewHolder,
                              Holder<NativeAd> nativeAdHolder) {
        super();
        this.parentView = parentView;
        this.activity = activity;
        this.helper = helper;
        this.controller = controller;
        this.onDoneHolder = onDoneHolder;
        this.listener = listener;
        this.adViewHolder = adViewHolder;
        this.nativeAdHolder = nativeAdHolder;
    }

    private String placement() {
        return helper != null ? helper.adUnitId : controller.placementName;
    }

    private String adsName() {
        return helper != null ? AdsName.AD_MANAGER.getValue() : AdsName.AD_MOB.getValue();
    }

    private boolean fromMultiType() {
        return helper != null ? helper.fromMultiType : controller.fromMultiType;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdClicked(placement(), adsName());
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdClosed(placement(), adsName());
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdsEventListener eventListener = this.listener;
        if (nativeAdHolder != null) {
            // The exit ad: the listener is told first, then the failure is tracked, then any held
            // ad is destroyed.
            if (eventListener != null) {
                eventListener.onAdBannerFailed(placement(), adsName(), loadAdError, fromMultiType());
            }
            TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, adsName(), placement());
            // The holder may hold no ad, so only an ad that is present is destroyed.
            NativeAd nativeAd = nativeAdHolder.value;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            return;
        }
        // The failure is logged before the listener hears of it.
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, adsName(), placement());
        if (eventListener != null) {
            eventListener.onAdBannerFailed(placement(), adsName(), loadAdError, fromMultiType());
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
            eventListener.onAdImpression(placement(), adsName(), fromMultiType());
        }
    }

    /**
     * Order matters: hide the placeholder (or, for the exit ad, mark it loaded on the shared
     * controller), log LOADED, run the pending SHOWED tracking once, then notify the listener.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        if (parentView == null) {
            BaseSdkController.Companion.getInstance().setMAdViewExitAppLoaded(true);
        } else {
            View shimmerContainer = this.parentView.findViewById(R.id.nativeAdShimmer_container);
            if (shimmerContainer != null) {
                shimmerContainer.setVisibility(View.GONE);
            }
        }
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, adsName(), placement());
        if (onDoneHolder != null) {
            Function0<Unit> onDone = onDoneHolder.value;
            if (onDone != null) {
                onDone.invoke();
            }
            // Cleared so a later onAdLoaded on the same loader does not track SHOWED again.
            onDoneHolder.value = null;
        }
        AdsEventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdLoadSuccess(placement(), adsName(), fromMultiType());
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        if (this.listener != null) {
            this.listener.onAdOpened(placement(), adsName());
        }
    }
}
