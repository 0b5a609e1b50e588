package app.core;

import android.widget.ImageView;

import com.esafirm.imagepicker.model.Image;

/** Loads a picked image (null for an empty folder) into a grid cell of the given picker mode. */
public interface ImageLoader {
    void load(Image image, ImageView imageView, PickerMode mode);
}
