/*
 * Declares typed fields for the camera screen's views; a subclass finds the views and hands them
 * to the constructor, which stores each once.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of the camera screen (fragment_camera): the camera preview, the mode pager under it, the
 * capture, gallery, next, flash and back buttons, and the last picture with its counter.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView galleryButton;
    /**
     * FragmentCameraBindingImpl fills this with the view whose id is btnNext.
     */
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final ImageView captureButton;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final FrameLayout captureFrame;
    @NonNull
    public final ImageView previewImage;
    /**
     * FragmentCameraBindingImpl fills this with the imageCaptureBorder view, and previewImage with
     * imageCapture.
     */
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final ImageView flashButton;
    /**
     * Filled with the view whose id is ivHome.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView counter;

    /**
     * Arguments are matched by position, and most are ImageViews, so swapping two still compiles
     * but wires the wrong view.
     */
    public FragmentCameraBinding(Object bindingComponent, View root, ImageView galleryButton, ImageView editButton,
            ImageView captureButton, ViewPager2 pager, CameraView cameraView, FrameLayout captureFrame,
            ImageView previewImage, ImageView overlayImage, ImageView flashButton, ImageView backButton,
            TextView counter) {
        // A local field count of 0: this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.galleryButton = galleryButton;
        this.editButton = editButton;
        this.captureButton = captureButton;
        this.pager = pager;
        this.cameraView = cameraView;
        this.captureFrame = captureFrame;
        this.previewImage = previewImage;
        this.overlayImage = overlayImage;
        this.flashButton = flashButton;
        this.backButton = backButton;
        this.counter = counter;
    }
}
