// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common;

import com.mopub.mobileads.CreativeExperienceSettings;

public final class CESettingsCacheService {
    private CESettingsCacheService() {
    }

    /** Told the creative experience settings read from the cache (null when none are cached). */
    public interface CESettingsCacheListener {
        void onSettingsReceived(CreativeExperienceSettings settings);
    }
}
