/*
 * Handles the ad-detail lookup made by loadAdsIntoView. With an AdsDetail, it builds an MREC
 * AppLovin ad view and loads it, giving a MaxShowViewHandler bound to the target container to a
 * MaxShowAdListener through a holder. With null, it clears the manager's loading flag and falls
 * back to showAds on the same container. Tracking and view layout match the path used to load ads
 * into the cache.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import java.util.WeakHashMap;

public final class LoadAndShowCallback extends Lambda implements UnaryFunction {
    public final Activity $activity;
    public final String $trackingScreen;
    public final MaxNativeAdManager this$0;
    public final Activity $context;
    public final ViewGroup $container;
    public final String $screen;
    public final boolean $fromMultiType;
    public final AdsListener $adsListener;

    public LoadAndShowCallback(Activity activity, String str, MaxNativeAdManager manager, Activity activity2, ViewGroup viewGroup, String str2, boolean z, AdsListener listener) {
        // Arity 1: invoke receives the AdsDetail as an Object.
        super(1);
        this.$activity = activity;
        this.$trackingScreen = str;
        this.this$0 = manager;
        this.$context = activity2;
        this.$container = viewGroup;
        this.$screen = str2;
        this.$fromMultiType = z;
        this.$adsListener = listener;
    }

    @Override
    public final Object invoke(Object o) {
        final AdsDetail adsDetail2 = (AdsDetail) o;
        if (adsDetail2 != null) {
            // The start-load event is tracked against $activity while the view is built with
            // $context; loadAdsIntoView passes the same activity for both.
            TrackingManager.INSTANCE.trackingAllAds(this.$activity, ActionAdsName.NATIVE, StatusAdsResult.START_LOAD, this.$trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name", AdsScriptName.NATIVE_MAX_NORMAL.getValue());
            this.this$0.setLoading(true);
            final Activity activity = this.$context;
            final MaxAdView maxAdView = new MaxAdView(adsDetail2.getIdAds(), MaxAdFormat.MREC, activity);
            maxAdView.setId(View.generateViewId());
            int dpToPx = AppLovinSdkUtils.dpToPx(activity, 250);
            // The layout is the same as on the cache path: full width, 250 dp tall and centered.
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, dpToPx));
            maxAdView.setGravity(17);
            maxAdView.setRevenueListener(new PaidEventHandler(5, activity, adsDetail2));
            // No BaseLoadedAdsDto is made here; the handler receives the container and the view
            // directly.
            Holder<Function0<Unit>> holder = new Holder<>();
            holder.value = new MaxShowViewHandler(this.$context, this.$trackingScreen, this.$fromMultiType, this.$container, maxAdView);
            maxAdView.setListener(new MaxShowAdListener(holder, this.$context, this.$screen, this.$adsListener, this.$trackingScreen, maxAdView));
            maxAdView.loadAd();
            return Unit.INSTANCE;
        }
        // Without a detail nothing is loading, so the flag is cleared. showAds gets loadWhenEmpty
        // false, so an empty cache reports failure instead of calling loadAdsIntoView again, which
        // would repeat this same lookup.
        this.this$0.setLoading(false);
        this.this$0.showAds(this.$context, this.$container, this.$screen, this.$trackingScreen, false, this.$fromMultiType, this.$adsListener);
        return Unit.INSTANCE;
    }
}
