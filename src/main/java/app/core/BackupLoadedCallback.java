/*
 * Runs once when the backup AdMob banner has loaded. It logs a LOADED event under
 * backup_ads_banner and hands the loaded AdView to the controller as an entry that showAds can
 * attach later.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdView;

public final class BackupLoadedCallback extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), "backup_ads_banner");
        // The ad id is trimmed of surrounding whitespace and the entry is marked loaded. Priority
        // -1 puts it below any configured id, and showAds keeps one entry with priority <= 0 as
        // its backup.
        BaseLoadedAdsDto<AdView> data = new BaseLoadedAdsDto<>(StringsKt.trim((CharSequence) backupAds.getIdAds()).toString(), true, adView, -1);
        controller.addLoadedAd(data);
        return Unit.INSTANCE;
    }

    public BackupLoadedCallback(Activity activity, BannerAdsMob o, BackUpAdsDto backUpAdsDto, AdView adView) {
        super(0);
        this.activity = activity;
        this.controller = o;
        this.backupAds = backUpAdsDto;
        this.adView = adView;
    }

    public final AdView adView;
    public final Activity activity;
    public final BackUpAdsDto backupAds;
    public final BannerAdsMob controller;
}
