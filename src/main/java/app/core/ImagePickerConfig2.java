/*
 * Abstract image-picker settings, supplied by subclasses, covering camera display, selection limit
 * and save location.
 */
package app.core;

import com.esafirm.imagepicker.features.ImagePickerSavePath;

public abstract class ImagePickerConfig2 {
    public abstract boolean isShowCamera();

    public abstract int getMaxSelection();

    public abstract ImagePickerSavePath getSavePath();
}
