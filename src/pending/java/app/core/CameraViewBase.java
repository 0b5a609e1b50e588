package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CameraViewBase extends ResultRecorder {
    public static final Logger2 logger;

    static {
        String simpleName = CameraViewBase.class.getSimpleName();
        logger = new Logger2(simpleName);
    }

    public CameraViewBase(@NonNull com.otaliastudios.cameraview.f.a result, @Nullable ResultListener listener) {
        super(result, listener);
    }
}
