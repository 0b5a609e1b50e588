/*
 * Declares the typed view fields of the image crop layout; FragmentImageBindingImpl finds the
 * views in the inflated tree and passes them to this constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Holds the crop screen's three views, which are assigned once at construction.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {

    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final FrameLayout cropContainer;
    @NonNull
    public final FrameLayout adContainer;

    public FragmentImageBinding(Object _bindingComponent, View _root, CropImageView cropView, FrameLayout cropContainer, FrameLayout adContainer) {
        // The 0 is ViewDataBinding's local field count, so this binding watches no observable data
        // fields.
        super(_bindingComponent, _root, 0);
        this.cropView = cropView;
        this.cropContainer = cropContainer;
        this.adContainer = adContainer;
    }
}
