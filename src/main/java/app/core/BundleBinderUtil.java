/*
 * Static pass-throughs that store or fetch an IBinder under a string key in an Android Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderUtil {
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
