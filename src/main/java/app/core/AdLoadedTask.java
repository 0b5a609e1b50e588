/*
 * Zero-argument callback for a loaded AdMob banner. It logs a LOADED banner event, records the
 * loaded AdView under the trimmed ad id in the banner store's loadedAds collection, and then
 * notifies the listener. Every input is fixed at construction. Each invoke repeats all three
 * steps, so running it twice adds a second entry and sends a second notification.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdView;

public final class AdLoadedTask extends Lambda implements Function0 {
    public final Activity activity;
    public final AdView adView;
    public final BannerAdsMob adsStore;
    public final AdsDetail detail;
    public final AdsListener listener;
    public final String placement;
    public final String adUnitId;

    public AdLoadedTask(Activity activity, BannerAdsMob bannerAdsMob, AdsDetail adsDetail, AdView adView, AdsListener adListener, String str, String str2) {
        // Passing 0 declares the function's arity, which matches the no-argument invoke.
        super(0);
        this.activity = activity;
        this.adsStore = bannerAdsMob;
        this.detail = adsDetail;
        this.adView = adView;
        this.listener = adListener;
        this.placement = str;
        this.adUnitId = str2;
    }

    @Override
    public final Object invoke() {
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult result = StatusAdsResult.LOADED;
        AdsName adsName = AdsName.AD_MOB;
        trackingManager.logEventAds(activity, actionName, result, adsName.getValue(), "ads_banner");
        // The id is trimmed so whitespace around the configured id does not produce a different
        // stored key; for example " abc " is stored as "abc".
        this.adsStore.loadedAds.add(new BaseLoadedAdsDto(StringsKt.trim((CharSequence) this.detail.getIdAds()).toString(), true, this.adView, 0));
        this.listener.d(this.placement, adsName.getValue(), this.adUnitId, AdsScriptName.BANNER_ADMOB_COLLAPSIBLE);
        return Unit.INSTANCE;
    }
}
