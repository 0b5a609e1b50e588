package com.office.word.editer.document.pdf.reader;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Host side (Robolectric): an installed package carries its signing certificate on a device; the
 * host's package manager leaves it out, so it hands one placeholder signer to GET_SIGNATURES calls.
 * It also names the app's package for the app's own uid, as a device does.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class SignedPackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
            info.signatures = new Signature[]{new Signature(packageName.getBytes())};
        }
        return info;
    }

    @Implementation
    @Override
    protected String[] getPackagesForUid(int uid) {
        String[] packages = super.getPackagesForUid(uid);
        if ((packages == null || packages.length == 0) && uid == Process.myUid()) {
            packages = new String[]{RuntimeEnvironment.getApplication().getPackageName()};
        }
        return packages;
    }
}
