// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry serves.
package com.esafirm.imagepicker.features.cameraonly;

import com.esafirm.imagepicker.features.ImagePickerConfig;

/** A picker config that only takes a photo with the camera. */
public final class CameraOnlyConfig extends ImagePickerConfig {
    public CameraOnlyConfig() {
        super(0);
    }
}
