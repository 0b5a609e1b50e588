/*
 * The constructor fetches the WifiManager system service through the application context rather
 * than the passed context.
 */
package app.core;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiHelper {
    public WifiHelper(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }
}
