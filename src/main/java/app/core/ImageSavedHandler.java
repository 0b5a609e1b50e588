/*
 * Handles the outcome of one picture save for CameraFragment. A non-empty path is appended to the
 * fragment's path list, the count goes up by one, the counter is updated, and the preview is
 * switched on from the picture bytes in memory. When the fragment's currentTabPosition is 0, it
 * also posts a delayed runnable on the edit button. A null or empty path shows a toast and leaves
 * the fragment state unchanged.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.PictureResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when `saveImage` delivers its result; the value is the saved file path, or null or empty
 * when saving failed.
 */
public final class ImageSavedHandler extends Lambda implements Function1 {
    public final CameraFragment fragment;
    public final PictureResult result;

    public ImageSavedHandler(CameraFragment fragment, PictureResult result) {
        // The arity passed to Lambda is 1, matching the single saved-path argument of invoke.
        super(1);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final Object invoke(Object value) {
        String path = (String) value;
        CameraFragment fragment = this.fragment;
        if (path != null && !path.isEmpty()) {
            fragment.savedImagePaths.add(path);
            // The count is incremented alongside the add, so each successful save raises both the
            // list and the counter by one.
            fragment.imageCount++;

            FragmentCameraBinding uBinding = fragment.binding;
            if (uBinding != null) {
                TextView counter = uBinding.counter;
                if (counter != null) {
                    ViewUtils.show(counter);
                }
            }
            FragmentCameraBinding counterBinding = fragment.binding;
            TextView counter;
            if (counterBinding != null) {
                counter = counterBinding.counter;
            } else {
                counter = null;
            }
            if (counter != null) {
                counter.setText(String.valueOf(fragment.imageCount));
            }

            try {
                FragmentCameraBinding current = fragment.binding;
                if (current != null) {
                    ImageView previewImage = current.previewImage;
                    if (previewImage != null) {
                        PictureResult picture = this.result;
                        // The thumbnail is loaded from the bytes of this PictureResult rather than
                        // from the saved file; initData instead loads the last saved path.
                        Glide.with(fragment).load(picture.getData()).into(previewImage);
                    }
                }
                current = fragment.binding;
                if (current != null) {
                    ImageView galleryButton = current.galleryButton;
                    if (galleryButton != null) {
                        ViewUtils.hide(galleryButton);
                    }
                }
                current = fragment.binding;
                if (current != null) {
                    ImageView previewImage = current.previewImage;
                    if (previewImage != null) {
                        ViewUtils.show(previewImage);
                    }
                }
                current = fragment.binding;
                if (current != null) {
                    ImageView overlayImage = current.overlayImage;
                    if (overlayImage != null) {
                        ViewUtils.show(overlayImage);
                    }
                }
                current = fragment.binding;
                if (current != null) {
                    ImageView editButton = current.editButton;
                    if (editButton != null) {
                        ViewUtils.show(editButton);
                    }
                }
            } catch (Exception e) {
                // Exceptions from Glide or the views are printed only; the tab check below still
                // runs.
                e.printStackTrace();
            }

            // A value of 0 is what onPageSelected stores for the second pager page, so the
            // runnable is posted only while that page is selected.
            if (fragment.currentTabPosition == 0) {
                FragmentCameraBinding current = fragment.binding;
                if (current != null) {
                    View editButton = current.editButton;
                    if (editButton != null) {
                        // The 300 ms delay runs on the edit button's handler, after the visibility
                        // changes above have been applied.
                        editButton.postDelayed(new DispatchRunnable2(fragment, 27), 300L);
                    }
                }
            }
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT; the fragment must still be attached here,
            // because requireContext throws otherwise.
            Toast.makeText(fragment.requireContext(), "File not saved, please check again", 0).show();
        }
        return Unit.INSTANCE;
    }
}
