/*
 * When the result succeeds, opens the system Wi-Fi settings screen from the FTP setup fragment and
 * logs an analytics event; a failure only unboxes its Boolean.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class WifiSettingsListener implements ResultCallback3 {
    public final FtpSetupFragment fragment;

    public WifiSettingsListener(FtpSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((Boolean) obj).booleanValue();
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        Fragment fragment = this.fragment;
        // Fragment.startActivity throws IllegalStateException if the fragment is not attached to
        // an activity.
        fragment.startActivity(intent);
        AnalyticsLogger.logEvent(fragment.getContext(), "FTPSetupFm", "show_wifi_dialog_click_on");
    }

    @Override
    public final void onFailure(Object obj) {
        ((Boolean) obj).booleanValue();
    }
}
