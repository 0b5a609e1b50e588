/*
 * Locks auto-exposure for a metering reset and releases the lock on the next completed capture.
 * onStarted may aim the AE region at the given rectangle, cancels a precapture sequence that the
 * last result reports as started, turns the AE lock on, applies the builder and sets the state to
 * 0. onCaptureCompleted acts only in that state: it turns the lock off, applies again and parks
 * the state at Integer.MAX_VALUE, so onStarted must run before any release can happen.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.meter.BaseReset;

public final class AutoExposureCallback extends BaseReset
{
    public static final Logger2 LOG = new Logger2(AutoExposureCallback.class.getSimpleName());

    public AutoExposureCallback()
    {
        super(true);
    }

    @Override
    public final void onCaptureCompleted(@NonNull ActionHolder camera,
                                         @NonNull CaptureRequest request,
                                         @NonNull TotalCaptureResult result)
    {
        // State 0 is set only after onStarted locks AE. The first completed capture
        // afterwards releases the lock, and the move to MAX_VALUE keeps this from repeating.
        if (getState() == 0)
        {
            // release the AE lock and commit
            camera.getBuilder(this).set(CaptureRequest.CONTROL_AE_LOCK, false);
            camera.applyBuilder(this);

            setState(Integer.MAX_VALUE);
        }
    }

    @Override
    public final void onStarted(@NonNull ActionHolder control, @Nullable MeteringRectangle meteringRectangle)
    {
        // Defaults to 0 when the characteristic is absent, which is treated as no AE region
        // support.
        int regions = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 0);
        if (meteringRectangle != null)
        {
            // The rectangle is applied only when one is given and at least one AE region is
            // supported; otherwise the regions already in the builder stay as they are.
            if (regions > 0)
            {
                control.getBuilder(this).set(CaptureRequest.CONTROL_AE_REGIONS,
                        new MeteringRectangle[]{meteringRectangle});
            }
        }

        CaptureResult lastResult = control.getLastResult(this);

        // Without an earlier result there is nothing to cancel, so the trigger stays null.
        Integer preCaptureTrigger = lastResult == null ?
                null : lastResult.get(CaptureResult.CONTROL_AE_PRECAPTURE_TRIGGER);

        LOG.log(1, "onStarted:", "last precapture trigger is", preCaptureTrigger);

        // cancel precapture
        if (preCaptureTrigger != null && preCaptureTrigger == CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
        {
            LOG.log(1, "onStarted:", "canceling precapture.");

            // The CANCEL trigger value exists only from API 23 (M), so older devices send IDLE
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            {
                control.getBuilder(this).set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            }
            else
            {
                control.getBuilder(this).set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
            }

        }

        // lock AE and commit
        control.getBuilder(this).set(CaptureRequest.CONTROL_AE_LOCK, true);
        control.applyBuilder(this);
        setState(0);

    }

}
