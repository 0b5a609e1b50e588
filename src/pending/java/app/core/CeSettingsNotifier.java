package app.core;

import app.core.i32;

import com.mopub.common.CESettingsCacheService;
import com.mopub.mobileads.CreativeExperienceSettings;

public final class CeSettingsNotifier {
    /**
     * Does nothing beyond passing hash to i32.e. The listener is never called.
     */
    public static void onHashReceived(CESettingsCacheService.CESettingsCacheListener listener, String hash) {
        i32.e(hash, "hash");
    }

    /**
     * Ignores both arguments.
     */
    public static void onSettingsLoaded(CESettingsCacheService.CESettingsCacheListener listener, CreativeExperienceSettings settings) {
    }
}
