// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry serves.
package com.esafirm.imagepicker.features;

/** Where the picker's camera saves a photo: a path, relative to the pictures folder or not. */
public final class ImagePickerSavePath {
    public final String path;
    public final boolean isRelative;

    public ImagePickerSavePath(String path, boolean isRelative) {
        this.path = path;
        this.isRelative = isRelative;
    }
}
