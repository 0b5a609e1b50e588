package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Runs when one id of BannerAdsMob's sequential chain fails: the failure is logged and the chain
 * moves on to the next id.
 */
public final class SequentialFailCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final AdsLoadResultListener next;

    public SequentialFailCallback(Activity activity, AdsLoadResultListener next) {
        super(0);
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final Unit invoke() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), "ads_banner");
        next.onAdsLoadFail();
        return Unit.INSTANCE;
    }
}
