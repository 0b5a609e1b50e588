package app.core;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.action.BaseAction;

public abstract class ConditionalHandler extends BaseAction {
   /**
    * The holder is stored (super.onStart) before the checks. isLocked runs on every call, and a state of
    * Integer.MAX_VALUE means the action was skipped.
    */
   @Override
    public final void onStart(@NonNull ActionHolder cameraCaptureSession) {
        super.onStart(cameraCaptureSession);
        boolean locked = this.isLocked(cameraCaptureSession);
        if (this.canHandle(cameraCaptureSession) && !locked) {
            this.performAction(cameraCaptureSession);
        } else {
            this.setState(Integer.MAX_VALUE);
        }

    }

    public abstract boolean canHandle(@NonNull ActionHolder holder);

    public abstract boolean isLocked(@NonNull ActionHolder holder);

    public abstract void performAction(@NonNull ActionHolder holder);

}
