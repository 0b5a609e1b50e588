package com.office.word.editer.document.pdf.reader;

import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageManager;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Host side (Robolectric): stands in for the device's storage volumes. A device's storage manager lists its
 * shared storage as the primary volume, mounted; the host lists none. This one lists the host's external
 * storage folder as that volume, ahead of any volume a test adds.
 */
@Implements(StorageManager.class)
public class PrimaryStorageVolume extends ShadowStorageManager {

    private static List<StorageVolume> withPrimary(StorageVolume[] added) {
        List<StorageVolume> volumes = new ArrayList<>(Arrays.asList(added));
        if (volumes.stream().noneMatch(StorageVolume::isPrimary)) {
            volumes.add(0, new StorageVolumeBuilder("emulated;0", Environment.getExternalStorageDirectory(),
                    "Internal shared storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                    .setIsPrimary(true).setIsEmulated(true).build());
        }
        return volumes;
    }

    @Implementation
    protected static StorageVolume[] getVolumeList(int userId, int flags) {
        return withPrimary(ShadowStorageManager.getVolumeList(userId, flags)).toArray(new StorageVolume[0]);
    }

    @Implementation
    @Override
    public StorageVolume[] getVolumeList() {
        return withPrimary(super.getVolumeList()).toArray(new StorageVolume[0]);
    }

    @Implementation(minSdk = 24)
    @Override
    protected List<StorageVolume> getStorageVolumes() {
        return withPrimary(super.getStorageVolumes().toArray(new StorageVolume[0]));
    }

    @Implementation(minSdk = 24)
    @Override
    public StorageVolume getStorageVolume(File file) {
        for (StorageVolume volume : getStorageVolumes()) {
            if (file.getAbsolutePath().startsWith(volume.getDirectory().getAbsolutePath())) {
                return volume;
            }
        }
        return null;
    }
}
