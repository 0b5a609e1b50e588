package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

// The application context and application id the tracking SDK works with.
public final class SdkConfig {
  private static volatile Context applicationContext;

  private SdkConfig() {
  }

  public static void initialize(Context context) {
    applicationContext = context.getApplicationContext();
  }

  public static Context getApplicationContext() {
    if (applicationContext == null) {
      throw new IllegalStateException("SdkConfig has not been initialized");
    }
    return applicationContext;
  }

  // The id set in the manifest's meta-data, or null where it is not set.
  public static String getApplicationId() {
    Context context = getApplicationContext();
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
