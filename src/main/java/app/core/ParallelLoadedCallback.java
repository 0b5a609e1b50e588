/*
 * Runs when one banner attempt loads. It logs the load, adds the banner to the loader's pool, and
 * counts the attempt in a counter shared by every callback of the batch; a Ref.IntRef lets them
 * all increment the same int. When the count reaches expectedAttempts, loading is switched off and
 * the listener, if present, is told about the AdMob banner.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdView;

/**
 * Runs when one banner of BannerAdsMob's parallel batch loads: the banner joins the loaded pool,
 * and the attempt that completes the batch (this one or BannerLoadTask on a failure) ends the
 * loading and tells the listener.
 */
public final class ParallelLoadedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final BannerAdsMob adsLoader;
    public final AdsDetail detail;
    public final AdView adView;
    public final Ref.IntRef attemptCounter;
    public final int expectedAttempts;
    public final AdsListener listener;
    public final String screen;
    public final String trackingScreen;

    public ParallelLoadedCallback(Activity activity, BannerAdsMob adsLoader, AdsDetail detail, AdView adView, Ref.IntRef attemptCounter,
                                  int expectedAttempts, AdsListener listener, String screen, String trackingScreen) {
        // The arity passed to Lambda is 0 because invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.adsLoader = adsLoader;
        this.detail = detail;
        this.adView = adView;
        this.attemptCounter = attemptCounter;
        this.expectedAttempts = expectedAttempts;
        this.listener = listener;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
    }

    @Override
    public final Unit invoke() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), "ads_banner");
        // The pooled entry keeps the trimmed ad id, this banner view and the detail's priority.
        adsLoader.loadedAds.add(new BaseLoadedAdsDto<>(StringsKt.trim((CharSequence) detail.getIdAds()).toString(), true, adView, detail.getPriority()));
        attemptCounter.element = attemptCounter.element + 1;
        // Equality rather than at-least means only the increment that lands exactly on
        // expectedAttempts finishes the batch. With 3 expected, the first two completions only
        // pool their banners, and the third ends loading.
        if (attemptCounter.element == expectedAttempts) {
            adsLoader.setAdsLoading(false);
            // A null listener still lets loading end; only the notification is skipped.
            if (listener != null) {
                listener.d(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            }
        }
        return Unit.INSTANCE;
    }
}
