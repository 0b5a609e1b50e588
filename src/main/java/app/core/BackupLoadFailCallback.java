/*
 * Zero-argument callback that logs a LOAD_FAIL banner event under the tag backup_ads_banner.
 * loadBackupBanner places it in the fail holder, and BackupAdListener runs it at most once when
 * the backup banner fails to load.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class BackupLoadFailCallback extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), "backup_ads_banner");
        return Unit.INSTANCE;
    }

    public BackupLoadFailCallback(Activity activity) {
        super(0);
        this.activity = activity;
    }

    public final Activity activity;
}
