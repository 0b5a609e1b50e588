/*
 * Caches the package name of the Facebook SDK's application context in one shared instance.
 */
package app.core;

import com.facebook.FacebookSdk;

// The application's package name, read once.
public final class PackageNameLoader {
  public static final PackageNameLoader INSTANCE = new PackageNameLoader();
  private volatile String pkgName;

  private PackageNameLoader() {
  }

  public String getPkgName() {
    // A null field means not yet read.
    if (pkgName == null) {
      pkgName = FacebookSdk.getApplicationContext().getPackageName();
    }
    return pkgName;
  }
}
