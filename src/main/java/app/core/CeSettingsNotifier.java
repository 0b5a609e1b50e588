package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.mopub.common.CESettingsCacheService;
import com.mopub.mobileads.CreativeExperienceSettings;

public final class CeSettingsNotifier {
    /**
     * Does nothing beyond passing hash to Intrinsics.checkNotNullParameter. The listener is never called.
     */
    public static void onHashReceived(CESettingsCacheService.CESettingsCacheListener listener, String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
    }

    /**
     * Ignores both arguments.
     */
    public static void onSettingsLoaded(CESettingsCacheService.CESettingsCacheListener listener, CreativeExperienceSettings settings) {
    }
}
