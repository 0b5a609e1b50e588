package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutoExposureCallback extends BaseMeter
{
    public static final Logger2 LOG = new Logger2(AutoExposureCallback.class.getSimpleName());

    @Override
    public final void onCaptureCompleted(@NonNull CameraEngine camera,
                                         @NonNull CaptureRequest request,
                                         @NonNull TotalCaptureResult result)
    {
        // State 0 is set only after applyMeteringRegion locks AE. The first completed capture
        // afterwards releases the lock, and the move to MAX_VALUE keeps this from repeating.
        if (super.state == 0)
        {
            // release the AE lock and commit
            camera.requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false);
            camera.commitRequest();

            setState(Integer.MAX_VALUE);
        }
    }

    @Override
    public final void applyMeteringRegion(@NonNull CameraActionHolder control, @Nullable MeteringRectangle meteringRectangle)
    {
        // A missing characteristic counts as 0 regions, so the region is applied only on devices
        // supporting at least one AE region.
        int regions = getCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 0);
        if (meteringRectangle != null)
        {
            if (regions > 0)
            {
                ((CameraEngine) control).requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS,
                        new MeteringRectangle[]{meteringRectangle});
            }
        }

        CaptureResult lastResult = ((CameraEngine) control).lastResult;

        // No capture has finished yet, so there is no trigger to inspect.
        Integer preCaptureTrigger = lastResult == null ?
                null : lastResult.get(CaptureResult.CONTROL_AE_PRECAPTURE_TRIGGER);

        LOG.log(1, "onStarted:", "last precapture trigger is", preCaptureTrigger);

        // cancel precapture
        if (preCaptureTrigger != null && preCaptureTrigger == CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
        {
            LOG.log(1, "onStarted:", "canceling precapture.");

            // The CANCEL trigger exists only from API 23 (M). Older devices fall back to IDLE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            {
                ((CameraEngine) control).requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            }
            else
            {
                ((CameraEngine) control).requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
            }

        }

        // lock AE and commit
        ((CameraEngine) control).requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, true);
        ((CameraEngine) control).commitRequest();
        // Setting state 0 arms onCaptureCompleted to release the lock.
        setState(0);

    }

}
