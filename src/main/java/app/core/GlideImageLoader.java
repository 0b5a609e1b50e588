package app.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image path or uri into an image view with Glide. */
public final class GlideImageLoader {
    public void load(Object source, ImageView target) {
        Glide.with(target).load(source).into(target);
    }
}
