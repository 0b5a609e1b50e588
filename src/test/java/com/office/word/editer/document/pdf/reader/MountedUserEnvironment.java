package com.office.word.editer.document.pdf.reader;

import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Host side (Robolectric): a device has its shared storage mounted as the user's primary external
 * folder; the host lists none, so this one names the host's external storage folder as that folder.
 */
@Implements(className = "android.os.Environment$UserEnvironment", isInAndroidSdk = false)
public class MountedUserEnvironment extends ShadowEnvironment.ShadowUserEnvironment {

    @Implementation
    @Override
    protected File[] getExternalDirs() {
        File[] dirs = super.getExternalDirs();
        return dirs.length > 0 ? dirs : new File[]{Environment.getExternalStorageDirectory()};
    }
}
