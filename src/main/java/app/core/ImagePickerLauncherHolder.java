package app.core;

import androidx.activity.result.ActivityResultLauncher;

import com.esafirm.imagepicker.features.ImagePickerConfig;

/**
 * The image picker of one fragment: the launcher registered for its result, and the fragment that
 * owns it. launch opens the picker with the given config.
 */
public final class ImagePickerLauncherHolder {
    public final FragmentRef owner;
    public final ActivityResultLauncher<ImagePickerConfig> launcher;

    public ImagePickerLauncherHolder(FragmentRef owner, ActivityResultLauncher<ImagePickerConfig> launcher) {
        this.owner = owner;
        this.launcher = launcher;
    }

    public final void launch(ImagePickerConfig config) {
        launcher.launch(config);
    }
}
