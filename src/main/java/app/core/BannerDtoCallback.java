/*
 * Receives the BannerAdsDto that loadBanner requested and picks the first enabled BANNER_AD entry.
 * It builds a full-width adaptive AdView and adds the collapsible position extras when the dto is
 * marked as a collapse banner. Only the loaded holder is filled, with a BannerDtoLoadCallback for
 * the container. With no usable entry, it clears the loading flag and calls showAds with
 * needToReloadIfFail false, so a stored banner can still be shown without looping back into
 * loadBanner.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltato.sdk.common.SDKDataHolder;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class BannerDtoCallback extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BannerAdsDto itemAds = (BannerAdsDto) obj;
        AdsDetail adsDetail = null;
        if (itemAds != null) {
            List<AdsDetail> adsDetails = itemAds.getAdsDetails();
            if (adsDetails != null) {
                // the first enabled banner entry
                for (AdsDetail eligibleAdsDetail : adsDetails) {
                    // Both conditions must hold. For example, [other type enabled, banner
                    // disabled, banner enabled] picks the third entry.
                    boolean eligible = Intrinsics.areEqual(eligibleAdsDetail.getAdsType(), AdsType.BANNER_AD.getValue())
                            && eligibleAdsDetail.getEnableAds();
                    if (eligible) {
                        adsDetail = eligibleAdsDetail;
                        break;
                    }
                }
            }
        }
        BaseBannerAds bannerAds = controller;
        if (adsDetail != null) {
            TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name", AdsScriptName.BANNER_ADMOB_NORMAL.getValue());
            bannerAds.setAdsLoading(true);
            AdView adView = new AdView(activity);
            AdSize adaptiveAdSize = BaseBannerAds.getAdSize(activity);
            adView.setAdSize(adaptiveAdSize);
            try {
                AdSize adSize = adView.getAdSize();
                if (adSize != null) {
                    int height = adSize.getHeight();
                    UtilsAds utilsAds = UtilsAds.INSTANCE;
                    // -1 is MATCH_PARENT width, and the height is the adaptive dp height converted
                    // to px. A failure is wrapped by createFailure and discarded.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, utilsAds.dpToPx(height, activity));
                    adView.setLayoutParams(layoutParams);
                }
            } catch (Throwable e2) {
                ResultKt.createFailure(e2);
            }
            adView.setAdUnitId(adsDetail.getIdAds());
            AdRequest.Builder adRequest = new AdRequest.Builder();
            // itemAds is non-null here because adsDetail can only come from a non-null itemAds.
            if (itemAds.isCollapseBanner()) {
                try {
                    Bundle extras = new Bundle();
                    SDKDataHolder sDKDataHolder = SDKDataHolder.instance;
                    // Unlike loadCollapsible, the position goes to getPosFlag with no empty-string
                    // default.
                    extras.putString(sDKDataHolder.getBnnFlag(), sDKDataHolder.getPosFlag(adsDetail.getAdsPosition()));
                    adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                } catch (Throwable e3) {
                    // A failure leaves the request without the collapsible extras, and the load
                    // still goes ahead.
                    ResultKt.createFailure(e3);
                }

            }
            adView.loadAd(adRequest.build());
            adView.setOnPaidEventListener(new PaidAdListener(liveActivity, 0, adsDetail, adView));
            Holder<Function0<Unit>> loadedAction = new Holder<>();
            BannerDtoLoadCallback showCallback = new BannerDtoLoadCallback(activity, trackingScreen, fromMultiType, container, adView);
            loadedAction.value = showCallback;
            // The fail holder is a fresh empty Holder, so a failed load runs no task supplied by
            // this class.
            adView.setAdListener(new AdMobBannerListener(listener, screen, adsDetail, trackingScreen, liveActivity, new Holder<>(), loadedAction));
        } else {
            bannerAds.setAdsLoading(false);
            // Uses the outer activity and container. needToReloadIfFail false stops showAds from
            // calling loadBanner again, so the two methods cannot loop.
            controller.showAds(activity, container, screen, trackingScreen, false, fromMultiType, listener);
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameter order follows loadBanner's call: live activity, tracking screen, controller,
     * activity, container, screen, multi-type flag, listener.
     */
    public BannerDtoCallback(Activity activity, String str, BannerAdsMob o, Activity activity2, ViewGroup viewGroup, String str2, boolean z, AdsListener listener) {
        super(1);
        this.liveActivity = activity;
        this.trackingScreen = str;
        this.controller = o;
        this.activity = activity2;
        this.container = viewGroup;
        this.screen = str2;
        this.fromMultiType = z;
        this.listener = listener;
    }

    public final Activity activity;
    public final BannerAdsMob controller;
    public final ViewGroup container;
    public final boolean fromMultiType;
    public final Activity liveActivity;
    public final AdsListener listener;
    public final String screen;
    public final String trackingScreen;
}
