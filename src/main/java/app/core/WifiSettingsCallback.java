/*
 * Callback for a boolean outcome. On success it opens the system Wi-Fi settings screen from the
 * owner fragment. On failure it takes no action beyond the cast.
 */
package app.core;

import android.content.Intent;
import android.provider.Settings;

public final class WifiSettingsCallback implements ResultCallback3 {
    public final ReaderFragment owner;

    public WifiSettingsCallback(ReaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        // The unboxing cast throws if result is null or not a Boolean.
        boolean isGranted = (boolean) result;

        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        owner.startActivity(intent);

    }

    @Override
    public final void onFailure(Object result) {
        boolean isGranted = (boolean) result;

    }
}
