/*
 * Handles one failed AdMob banner load within a batch of attempts and decides whether the caller
 * should still be told a banner is ready. Each run logs the failure, bumps a counter shared by the
 * batch and compares it with the expected attempt count. On the last attempt it clears the loading
 * flag and reports through the listener's d if any entry in loadedAds is loaded, or through e
 * otherwise. On an earlier attempt it reports d early only when an entry ahead of the failed ad in
 * the list is already loaded.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import java.util.Iterator;

public final class BannerLoadTask extends Lambda implements Function0 {
    public final Activity activity;
    public final String adPlacement;
    /**
     * Counter shared across the batch; each invoke increments it exactly once.
     */
    public final Ref.IntRef attemptCounter;
    public final int expectedAttempts;
    public final BannerAdsMob adsLoader;
    public final AdsListener loadCallback;
    public final String screenName;
    public final AdsDetail adDetail;

    @Override
    public final Object invoke() {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), "ads_banner");
        TrackingManager.INSTANCE.trackingAllAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, this.adPlacement, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), AdsScriptName.BANNER_ADMOB_NORMAL.getValue());
        // The increment happens before the comparison, so with expectedAttempts 3 the third
        // increment takes the final branch.
        int currentAttempt = this.attemptCounter.element + 1;
        this.attemptCounter.element = currentAttempt;
        int selectedAd = 0;
        if (currentAttempt == this.expectedAttempts) {
            // Last attempt failed: report success if any other ad is already loaded
            this.adsLoader.setAdsLoading(false);
            // Only the first loaded entry matters; finding any loaded entry picks d over e.
            Iterator iterator = this.adsLoader.loadedAds.iterator();
            Object found = null;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object candidate = iterator.next();
                if (((BaseLoadedAdsDto) candidate).isLoaded()) {
                    found = candidate;
                    break;
                }
            }
            BaseLoadedAdsDto loadedAd = (BaseLoadedAdsDto) found;
            if (loadedAd != null) {
                // The listener may be null; then the loading flag is still cleared but nothing is
                // reported.
                if (this.loadCallback != null) {
                    this.loadCallback.d(this.screenName, AdsName.AD_MOB.getValue(), this.adPlacement, AdsScriptName.BANNER_ADMOB_NORMAL);
                }
            } else if (this.loadCallback != null) {
                this.loadCallback.e(this.screenName, AdsName.AD_MOB.getValue(), this.adPlacement, AdsScriptName.BANNER_ADMOB_NORMAL);
            }
        } else {
            // Look for an already loaded ad placed before the one that failed
            Iterator iterator = this.adsLoader.loadedAds.iterator();
            // Index of the entry whose id matches this task's ad, or -1 when none matches; with -1
            // the scan below does not run and no report is made.
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                } else if (Intrinsics.areEqual(((BaseLoadedAdsDto) iterator.next()).getIdAds(), this.adDetail.getIdAds())) {
                    break;
                } else {
                    position++;
                }
            }
            int selectedIndex = position;
            int index = 0;
            // Checks only the entries before the failed ad. Example: loadedAds holds A, B, C, C
            // fails at position 2 and A or B is loaded, so selectedAd becomes 1 and d is sent; if
            // neither is loaded nothing is sent.
            while (true) {
                if (index >= selectedIndex) {
                    selectedAd = 0;
                    break;
                }
                // getOrNull returns null instead of throwing for an index past the end, and such
                // an index is skipped like an unloaded ad.
                BaseLoadedAdsDto ad = (BaseLoadedAdsDto) CollectionsKt.getOrNull(this.adsLoader.loadedAds, index);
                if (ad == null || !ad.isLoaded()) {
                    index++;
                } else {
                    selectedAd = 1;
                    break;
                }
            }
            // The loading flag is cleared here only when an earlier ad is ready; otherwise this
            // task leaves it untouched.
            if (selectedAd != 0) {
                this.adsLoader.setAdsLoading(false);
                if (this.loadCallback != null) {
                    this.loadCallback.d(this.screenName, AdsName.AD_MOB.getValue(), this.adPlacement, AdsScriptName.BANNER_ADMOB_NORMAL);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public BannerLoadTask(Activity activity, String str, Ref.IntRef loadCounter, int i, BannerAdsMob bannerAdsMob, AdsListener adsListener, String str2, AdsDetail adsDetail) {
        super(0);
        this.activity = activity;
        this.adPlacement = str;
        this.attemptCounter = loadCounter;
        this.expectedAttempts = i;
        this.adsLoader = bannerAdsMob;
        this.loadCallback = adsListener;
        this.screenName = str2;
        this.adDetail = adsDetail;
    }
}
