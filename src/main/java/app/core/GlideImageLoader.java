package app.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.model.Image;

/** The picker's image loader that ServiceLocator hands out: loads a picked image (none for an empty folder) with Glide. */
public final class GlideImageLoader implements ImageLoader {
    @Override
    public void load(Image image, ImageView target, PickerMode mode) {
        Glide.with(target).load(image == null ? null : image.c()).into(target);
    }
}
