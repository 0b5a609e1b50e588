package app.core;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    @NonNull
    public final android.widget.ImageView imageView;

    public ImageBinding(Object bindingComponent, View root, android.widget.ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
