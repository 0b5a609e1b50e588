/*
 * Companion.fetch reads the secure setting limit_ad_tracking and wraps whether it is nonzero in an
 * AttributionInfo.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

// Whether the user limits ad tracking on this device.
public final class AttributionInfo {
  public static final Companion Companion = new Companion();
  public final boolean limitTracking;

  public AttributionInfo(boolean limitTracking) {
    this.limitTracking = limitTracking;
  }

  public static final class Companion {
    private Companion() {
    }

    public AttributionInfo fetch(Context context) {
      if (context == null) {
        return null;
      }
      // If the setting is absent, the value defaults to 0, so tracking counts as not limited; a
      // null context gives null instead.
      return new AttributionInfo(Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) != 0);
    }
  }
}
