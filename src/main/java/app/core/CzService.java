package app.core;

import android.app.Activity;

/** The camera behind an image picker: told when the camera screen was cancelled or took a photo. */
public interface CzService {
    void onCancel(Activity activity);

    void onImageCaptured(Activity activity, CapturedImageCallback callback);
}
