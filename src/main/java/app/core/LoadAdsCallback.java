/*
 * Runs when the ad-detail lookup started by loadAds finishes. Given an AdsDetail, it records a
 * start-load tracking event, sets the manager's loading flag and starts loading an MREC AppLovin
 * ad view; given null, it does nothing. The view is wrapped in a BaseLoadedAdsDto. A
 * MaxNativeAdListener receives that wrapper together with a holder containing a
 * MaxLoadedViewHandler, so load results are handled through those objects.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import java.util.WeakHashMap;

public final class LoadAdsCallback extends Lambda implements UnaryFunction {
    public final Activity $context;
    public final String $trackingScreen;
    public final MaxNativeAdManager this$0;
    public final AdsListener $mAdsListener;
    public final String $screen;

    public LoadAdsCallback(Activity activity, String str, MaxNativeAdManager manager, AdsListener listener, String str2) {
        // Arity 1: invoke receives the AdsDetail as an Object.
        super(1);
        this.$context = activity;
        this.$trackingScreen = str;
        this.this$0 = manager;
        this.$mAdsListener = listener;
        this.$screen = str2;
    }

    @Override
    public final Object invoke(Object o) {
        AdsDetail adsDetail = (AdsDetail) o;
        // A null detail means there is nothing to load, and the loading flag is left as it was.
        if (adsDetail == null) {
            return Unit.INSTANCE;
        }
        TrackingManager.INSTANCE.trackingAllAds(this.$context, ActionAdsName.NATIVE, StatusAdsResult.START_LOAD, this.$trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name", AdsScriptName.NATIVE_MAX_NORMAL.getValue());
        this.this$0.setLoading(true);
        final Activity activity = this.$context;
        final MaxAdView maxAdView = new MaxAdView(adsDetail.getIdAds(), MaxAdFormat.MREC, activity);
        maxAdView.setId(View.generateViewId());
        // The view fills the parent's width (-1 is MATCH_PARENT) with a fixed height of 250 dp
        // converted to pixels for this device; gravity 17 centers its content.
        int dpToPx = AppLovinSdkUtils.dpToPx(activity, 250);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, dpToPx));
        maxAdView.setGravity(17);
        maxAdView.setRevenueListener(new PaidEventHandler(5, activity, adsDetail));
        final BaseLoadedAdsDto<MaxAdView> baseLoadedAdsDto = new BaseLoadedAdsDto<>(adsDetail.getIdAds(), false, maxAdView, 0);
        // The holder is filled before the listener is created, so the listener receives a holder
        // whose value is already the handler.
        final Holder<Function0<Unit>> holder = new Holder<>();
        holder.value = new MaxLoadedViewHandler(baseLoadedAdsDto, this.$mAdsListener, this.$screen, this.$trackingScreen, this.this$0, maxAdView);
        maxAdView.setListener(new MaxNativeAdListener(holder, this.$context, this.$screen, this.$mAdsListener, this.$trackingScreen, maxAdView, baseLoadedAdsDto));
        // Loading is asynchronous, so this method returns before any listener call.
        maxAdView.loadAd();
        return Unit.INSTANCE;
    }
}
