/*
 * One class serves three roles: an ad paid-event listener, a datatransport critical section and an
 * upload progress callback. What the untyped fields first, second and third hold depends on the
 * role an instance plays and, for paid events, on kind. Paid events convert the micro-unit value
 * to currency units and report it twice: to TrackingManager with format and adapter details, and
 * to Adjust as an ad revenue record. The critical section stores an event and then schedules work
 * for it. The progress callback turns byte counts into a fraction, passes it to a callback and
 * broadcasts it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdmobFullScreenView;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.microsoft.graph.tasks.IProgressCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Arrays;

/**
 * Instances are plain holders built through the single constructor. No method changes the fields,
 * so each listener keeps the objects it captured at creation.
 */
public final class PaidAdListener implements OnPaidEventListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, IProgressCallback {
    /**
     * Selects the onPaidEvent branch. Values 0 to 3 are handled inline, and any other value goes
     * to the full-screen native view's static method. execute and progress never read it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onPaidEvent(AdValue value) {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.first;
                AdsDetail itemAds = (AdsDetail) this.second;
                AdView adView = (AdView) this.third;
                // These checks throw when a checked captured object or the reported value is null,
                // before any revenue is recorded.
                Intrinsics.checkNotNullParameter(itemAds, "$itemAds");
                Intrinsics.checkNotNullParameter(adView, "$adView");
                Intrinsics.checkNotNullParameter(value, "it");
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                // Micros are divided by 1,000,000, so 2,500,000 micros becomes 2.5 in the ad's
                // currency. The same amount is computed again below for the tracking call.
                revenue.setRevenue((double) value.getValueMicros() / (double) 1000000, value.getCurrencyCode());
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                AdsPlatformName platformName = AdsPlatformName.AD_MOB;
                double amount = (double) value.getValueMicros() / (double) 1000000;
                String currencyCode = value.getCurrencyCode();
                String idAds = itemAds.getIdAds();
                ResponseInfo responseInfo = adView.getResponseInfo();
                String adapterClassName;
                // The mediation adapter class name comes from the response info. It falls back to
                // "unknown" when there is no response info or it has no name.
                if (responseInfo == null || (adapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
                    adapterClassName = "unknown";
                }

                // TrackingManager is called before Adjust, so if it throws, Adjust receives no
                // revenue for this event. Kind 0 reports the AD_MOB platform with the label
                // "Admob".
                trackingManager.trackingCustomPaidAd(activity, platformName, "Admob", amount, currencyCode, idAds, adapterClassName, AdsPlatformFormatName.BANNER, "Banner");
                Adjust.trackAdRevenue(revenue);
                return;
            }
            // Same flow as kind 0, but for an Ad Manager banner view, reported with the AD_MANAGER
            // platform and the "Ad_Manager" label.
            case 1: {
                Activity activity = (Activity) this.first;
                AdsDetail adsDetail = (AdsDetail) this.second;
                AdManagerAdView adManagerAdView = (AdManagerAdView) this.third;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adsDetail, "$adsDetail");
                Intrinsics.checkNotNullParameter(adManagerAdView, "$adManagerAdView");
                Intrinsics.checkNotNullParameter(value, "it");
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue((double) value.getValueMicros() / (double) 1000000, value.getCurrencyCode());
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                AdsPlatformName platformName = AdsPlatformName.AD_MANAGER;
                double amount = (double) value.getValueMicros() / (double) 1000000;
                String currencyCode = value.getCurrencyCode();
                String idAds = adsDetail.getIdAds();
                ResponseInfo responseInfo = adManagerAdView.getResponseInfo();
                String adapterClassName;
                if (responseInfo == null || (adapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
                    adapterClassName = "unknown";
                }

                trackingManager.trackingCustomPaidAd(activity, platformName, "Ad_Manager", amount, currencyCode, idAds, adapterClassName, AdsPlatformFormatName.BANNER, "Banner");
                Adjust.trackAdRevenue(revenue);
                return;
            }
            // Like kind 1, except the ad id is captured directly as a string instead of read from
            // an AdsDetail.
            case 2: {
                Activity activity = (Activity) this.first;
                String idAds = (String) this.second;
                AdManagerAdView adManagerAdView = (AdManagerAdView) this.third;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(idAds, "$idAds");
                Intrinsics.checkNotNullParameter(adManagerAdView, "$adManagerAdView");
                Intrinsics.checkNotNullParameter(value, "it");
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue((double) value.getValueMicros() / (double) 1000000, value.getCurrencyCode());
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                AdsPlatformName platformName = AdsPlatformName.AD_MANAGER;
                double amount = (double) value.getValueMicros() / (double) 1000000;
                String currencyCode = value.getCurrencyCode();
                ResponseInfo responseInfo = adManagerAdView.getResponseInfo();
                String adapterClassName;
                if (responseInfo == null || (adapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
                    adapterClassName = "unknown";
                }

                trackingManager.trackingCustomPaidAd(activity, platformName, "Ad_Manager", amount, currencyCode, idAds, adapterClassName, AdsPlatformFormatName.BANNER, "Banner");
                Adjust.trackAdRevenue(revenue);
                return;
            }
            // Native branch: the context comes from the native ad view and the adapter name from
            // the native ad's own response info. The format is reported as NATIVE with the label
            // "Native".
            case 3: {
                NativeAdView adView = (NativeAdView) this.first;
                String adUnitId = (String) this.second;
                NativeAd nativeAd = (NativeAd) this.third;
                Intrinsics.checkNotNullParameter(adView, "$adView2");
                Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
                Intrinsics.checkNotNullParameter(nativeAd, "$nativeAd2");
                Intrinsics.checkNotNullParameter(value, "it");
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue((double) value.getValueMicros() / (double) 1000000, value.getCurrencyCode());
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                Context context = adView.getContext();
                AdsPlatformName platformName = AdsPlatformName.AD_MANAGER;
                double amount = (double) value.getValueMicros() / (double) 1000000;
                String currencyCode = value.getCurrencyCode();
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                String adapterClassName;
                if (responseInfo == null || (adapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
                    adapterClassName = "unknown";
                }

                trackingManager.trackingCustomPaidAd(context, platformName, "Ad_Manager", amount, currencyCode, adUnitId, adapterClassName, AdsPlatformFormatName.NATIVE, "Native");
                Adjust.trackAdRevenue(revenue);
                return;
            }
            // Any kind other than 0 to 3 passes the captured view, id string, native ad and value
            // to a static method of the full-screen native view.
            default:
                NativeAdmobFullScreenView.a((NativeAdmobFullScreenView) this.first, (String) this.second, (NativeAd) this.third, value);
        }
    }

    /**
     * Writes the event to the event store, then asks the work scheduler to run for the same
     * transport context. Persisting first means the event is already stored when scheduling is
     * requested. Returns null because the section yields no value.
     */
    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal event = (EventInternal) this.third;
        uploader.eventStore.persist(transportContext, event);
        uploader.workScheduler.schedule(transportContext, 1);
        return null;
    }

    @Override
    public void progress(long uploadedBytes, long totalBytes) {
        ProgressCallback callback = (ProgressCallback) this.first;
        Intent intent = (Intent) this.second;
        Context context = (Context) this.third;
        Intrinsics.checkNotNullParameter(callback, "$callbackProgress");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Fraction of bytes sent: 250 of 1000 gives 0.25.
        double value = (double) uploadedBytes / (double) totalBytes;
        boolean isZero = value == (double) 0.0F;
        double progress;
        // An exact zero is reported as 0.01, so 0 of 1000 bytes yields 0.01 rather than 0.
        if (isZero) {
            progress = 0.01;
        } else {
            progress = value;
        }

        callback.onProgress(progress);
        // The same Intent object is used on every call, so each broadcast carries the newest
        // progress in an overwritten extra.
        intent.putExtra("CLOUD_UPLOAD_RECEIVER_PROGRESS", progress);
        context.sendBroadcast(intent);
        // progress is appended to the format string itself, so 250 of 1000 logs "Uploaded 250
        // bytes of 1000 total bytes: 0.25".
        String message = String.format("Uploaded %d bytes of %d total bytes: " + progress, Arrays.copyOf(new Object[]{uploadedBytes, totalBytes}, 2));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        Log.e("TAGGGG", message);
    }

    /**
     * The parameter order is first, kind, second, third, which differs from the field order.
     * Callers must match it.
     */
    public PaidAdListener(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
