package app.core;

import androidx.annotation.NonNull;

public abstract class ConditionalHandler extends BaseCaptureAction {
   /**
    * The session is stored before the checks. isLocked runs on every call, and a state of
    * Integer.MAX_VALUE means the action was skipped.
    */
   @Override
    public final void onAttached(@NonNull CaptureSessionHolder cameraCaptureSession) {
        this.session = cameraCaptureSession;
        boolean locked = this.isLocked(cameraCaptureSession);
        if (this.canHandle(cameraCaptureSession) && !locked) {
            this.performAction(cameraCaptureSession);
        } else {
            this.setState(Integer.MAX_VALUE);
        }

    }

    public abstract boolean canHandle(@NonNull CaptureSessionHolder holder);

    public abstract boolean isLocked(@NonNull CaptureSessionHolder holder);

    public abstract void performAction(@NonNull CaptureSessionHolder holder);

}
