package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
 * Forwards ad loader events to an AdsEventListener, which may be null, and to TrackingManager. The
 * unit id and multi-type flag come from the helper when each event fires.
 */
public final class NativeAdListener2 extends AdListener {
    public final ViewGroup parentView;
    public final Activity activity;
    public final NativeAdHelper helper;
    public final AdHolder<Function0<Unit>> callbackHolder;
    public final AdsEventListener listener;
    public final AdHolder<NativeAdView> viewHolder;

    public NativeAdListener2(ViewGroup parentView, Activity activity, NativeAdHelper helper, AdHolder<Function0<Unit>> callbackHolder, AdsEventListener listener, AdHolder<NativeAdView> viewHolder) {
        this.parentView = parentView;
        this.activity = activity;
        this.helper = helper;
        this.callbackHolder = callbackHolder;
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdsEventListener callback = listener;
        if (callback != null) {
            callback.onAdClicked(helper.adUnitId, AdsName.AD_MANAGER.getValue());
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdsEventListener callback = listener;
        if (callback != null) {
            callback.onAdClosed(helper.adUnitId, AdsName.AD_MANAGER.getValue());
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The load failure is logged before the listener is told. The view in viewHolder, if one
        // was set, is destroyed afterwards.
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.getValue(), helper.adUnitId);
        AdsEventListener callback = listener;
        if (callback != null) {
            callback.onAdBannerFailed(helper.adUnitId, AdsName.AD_MANAGER.getValue(), loadAdError, helper.fromMultiType);
        }
        NativeAdView safeRef = viewHolder.item;
        if (safeRef != null) {
            safeRef.destroy();
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdsEventListener callback = listener;
        if (callback != null) {
            callback.onAdImpression(helper.adUnitId, AdsName.AD_MANAGER.getValue(), helper.fromMultiType);
        }
    }

    /**
     * Hides the shimmer placeholder, logs LOADED and then runs the show tracker. The listener is
     * told last.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        View findViewById = parentView.findViewById(R.id.nativeAdShimmer_container);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MANAGER.getValue(), helper.adUnitId);
        AdHolder<Function0<Unit>> holder = callbackHolder;
        Function0<Unit> safeItem = holder.item;
        if (safeItem != null) {
            safeItem.invoke();
        }
        // The holder is cleared so a later onAdLoaded on the same loader does not track SHOWED
        // again.
        holder.item = null;
        AdsEventListener callback = listener;
        if (callback != null) {
            callback.onAdLoadSuccess(helper.adUnitId, AdsName.AD_MANAGER.getValue(), helper.fromMultiType);
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        if (listener != null) {
            AdsEventListener.onAdOpened(helper.adUnitId, AdsName.AD_MANAGER.getValue());
        }
    }
}
