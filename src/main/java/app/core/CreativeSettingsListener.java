/*
 * Receives creative experience settings from the cache for one ad view controller. It stores them
 * when present, logs a miss when absent, and then tracks the impression in both cases.
 */
package app.core;

import androidx.annotation.Nullable;

import com.mopub.common.CESettingsCacheService;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.CreativeExperienceSettings;

public final class CreativeSettingsListener implements CESettingsCacheService.CESettingsCacheListener {
    public final AdViewController adViewController;

    public CreativeSettingsListener(AdViewController adViewController2) {
        this.adViewController = adViewController2;
    }

    @Override
    public void onSettingsReceived(@Nullable CreativeExperienceSettings creativeExperienceSettings) {
        AdViewController adViewController2 = this.adViewController;
        if (creativeExperienceSettings == null) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Failed to get creative experience settings from cache for ad unit " + adViewController2.adUnitId);
        } else {
            adViewController2.creativeExperienceSettings = creativeExperienceSettings;
        }
        // This runs even when the settings are null, so the impression is tracked with whatever
        // settings the controller already held.
        adViewController2.trackImpression();
    }
}
