/*
 * Abstract base for CameraView picture recorders that adds only a static logger, built once when
 * the class loads and named after this class's simple name; the constructor passes both arguments
 * straight to PictureRecorder.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.picture.PictureRecorder;

public abstract class CameraViewBase extends PictureRecorder {
    public static final Logger2 logger;

    static {
        String simpleName = CameraViewBase.class.getSimpleName();
        logger = new Logger2(simpleName);
    }

    public CameraViewBase(@NonNull PictureResult.Stub result, @Nullable PictureRecorder.PictureResultListener listener) {
        super(result, listener);
    }
}
