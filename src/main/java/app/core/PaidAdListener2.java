/*
 * Handles paid events and native ad loads for three ad setups chosen by kind, reusing the untyped
 * host, data and view fields with a different meaning in each setup. For a paid event it converts
 * the micro-unit value to currency units, reports it to TrackingManager with the mediation adapter
 * name, then hands an AdjustAdRevenue to Adjust. For a native ad load it swaps the new ad into a
 * holder and records it with its ad id on the controller.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class PaidAdListener2 implements OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * 0 selects the AdView banner case, 1 the AdManagerAdView banner case and any other value the
     * native ad case; the casts in onPaidEvent throw ClassCastException when the fields do not
     * match the chosen case.
     */
    public final int kind;
    public final Object host;
    public final Object data;
    public final Object view;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                // Here host is the Activity, data the AdsDetail supplying the ad id and view the
                // banner AdView.
                Activity activity = (Activity) this.host;
                AdsDetail adsDetail = (AdsDetail) this.data;
                AdView adView = (AdView) this.view;
                // These Kotlin null checks throw before any tracking if a captured value or the
                // AdValue is null.
                Intrinsics.checkNotNullParameter(adsDetail, "$adsDetail");
                Intrinsics.checkNotNullParameter(adView, "$adView");
                Intrinsics.checkNotNullParameter(adValue, "it");
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                // Values arrive in micros, so 1500000 micros becomes 1.5 in the reported currency;
                // the same division feeds the TrackingManager call.
                adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                ResponseInfo responseInfo = adView.getResponseInfo();
                // A missing response info or adapter name is reported as unknown rather than null.
                String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
                if (mediationAdapterClassName == null) {
                    mediationAdapterClassName = "unknown";
                }
                trackingManager.trackingCustomPaidAd(activity, AdsPlatformName.AD_MOB, "Admob", ((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode(), adsDetail.getIdAds(), mediationAdapterClassName, AdsPlatformFormatName.BANNER, "Banner");
                // Adjust receives the revenue only after the custom tracking step has run.
                Adjust.trackAdRevenue(adjustAdRevenue);
                return;
            case 1:
                // In this case host is any Context, data the ad id string and view the
                // AdManagerAdView; the event is reported under the Ad Manager platform.
                Context context = (Context) this.host;
                String str = (String) this.data;
                AdManagerAdView adManagerAdView = (AdManagerAdView) this.view;
                Intrinsics.checkNotNullParameter(context, "$activity");
                Intrinsics.checkNotNullParameter(str, "$idAds");
                Intrinsics.checkNotNullParameter(adManagerAdView, "$adManagerAdView");
                Intrinsics.checkNotNullParameter(adValue, "it");
                AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue2.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
                TrackingManager trackingManager2 = TrackingManager.INSTANCE;
                ResponseInfo responseInfo2 = adManagerAdView.getResponseInfo();
                String mediationAdapterClassName2 = responseInfo2 != null ? responseInfo2.getMediationAdapterClassName() : null;
                if (mediationAdapterClassName2 == null) {
                    mediationAdapterClassName2 = "unknown";
                }
                trackingManager2.trackingCustomPaidAd(context, AdsPlatformName.AD_MANAGER, "Ad_Manager", ((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode(), str, mediationAdapterClassName2, AdsPlatformFormatName.BANNER, "Banner");
                Adjust.trackAdRevenue(adjustAdRevenue2);
                return;
            default:
                // For native ads host is the ad unit id, data the NativeAdView whose context is
                // used for tracking and view the NativeAd giving the response info.
                String str2 = (String) this.host;
                NativeAdView nativeAdView = (NativeAdView) this.data;
                NativeAd nativeAd = (NativeAd) this.view;
                Intrinsics.checkNotNullParameter(str2, "$adUnitId");
                Intrinsics.checkNotNullParameter(nativeAdView, "$adView");
                Intrinsics.checkNotNullParameter(nativeAd, "$nativeAd");
                Intrinsics.checkNotNullParameter(adValue, "it");
                AdjustAdRevenue adjustAdRevenue3 = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue3.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
                // A blank ad unit id skips the custom tracking call, but the revenue is still sent
                // to Adjust below.
                if (!StringsKt.isBlank(str2)) {
                    TrackingManager trackingManager3 = TrackingManager.INSTANCE;
                    Context context2 = nativeAdView.getContext();
                    AdsPlatformName adsPlatformName = AdsPlatformName.AD_MANAGER;
                    double valueMicros = ((double) adValue.getValueMicros()) / 1000000.0d;
                    String currencyCode = adValue.getCurrencyCode();
                    ResponseInfo responseInfo3 = nativeAd.getResponseInfo();
                    String mediationAdapterClassName3 = responseInfo3 != null ? responseInfo3.getMediationAdapterClassName() : null;
                    if (mediationAdapterClassName3 == null) {
                        mediationAdapterClassName3 = "unknown";
                    }
                    trackingManager3.trackingCustomPaidAd(context2, adsPlatformName, "Ad_Manager", valueMicros, currencyCode, str2, mediationAdapterClassName3, AdsPlatformFormatName.NATIVE, "Native");
                }
                Adjust.trackAdRevenue(adjustAdRevenue3);
                return;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Holder holder = (Holder) this.host;
        NativeAdsController nativeAdLoader2 = (NativeAdsController) this.data;
        String str = (String) this.view;
        Intrinsics.checkNotNullParameter(holder, "$mNativeAd");
        Intrinsics.checkNotNullParameter(nativeAdLoader2, "this$0");
        Intrinsics.checkNotNullParameter(str, "$adsID");
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        // The previously held ad is destroyed before the new one replaces it in the holder.
        Object previousAd = holder.value;
        if (previousAd != null) {
            ((NativeAd) previousAd).destroy();
        }
        holder.value = nativeAd;
        // Each loaded ad is also appended, paired with its ad id, to the controller's loadedAds.
        nativeAdLoader2.loadedAds.add(new Pair(nativeAd, str));
    }

    /**
     * host comes first and kind second, so argument order differs from field order.
     */
    public PaidAdListener2(Object host, int kind, Object data, Object view) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.view = view;
    }
}
