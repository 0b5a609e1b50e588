/*
 * Receives the single frame requested by FallbackCameraThread.take and signals the shutter without
 * sound. It posts the frame to a worker thread for rotation and JPEG encoding, then puts the
 * engine's buffered preview callback back in place.
 */
package app.core;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.internal.WorkerHandler;
import com.otaliastudios.cameraview.size.Size;

public final class PreviewFrameCallback implements Camera.PreviewCallback {

    public final FallbackCameraThread owner;

    public PreviewFrameCallback(FallbackCameraThread owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPreviewFrame(@NonNull byte[] callbackData, Camera camera) {
        FallbackCameraThread owner = this.owner;
        owner.notifyShutter(false);
        PictureResult.Stub result = owner.result;
        int rotation = result.rotation;
        Size outputSize = result.size;
        // The size is taken in sensor orientation, the orientation of the raw frame bytes the
        // rotation task reads.
        Size previewSize = owner.frameSource.getPreviewStreamSize(Reference.SENSOR);
        if (previewSize == null) {
            throw new IllegalStateException("Preview stream size should never be null here.");
        }
        Runnable runnable = new RotateAndEncodeTask(
                this, callbackData, previewSize,
                rotation, outputSize);
        // Encoding runs on a named worker thread, not on the camera callback thread.
        WorkerHandler.get("FallbackCameraThread").getHandler().post(runnable);

        // Restore the buffered preview callback.
        camera.setPreviewCallbackWithBuffer(null);
        camera.setPreviewCallbackWithBuffer(owner.frameSource);
        // The frame manager is set up again with the preview format read at construction, so the
        // engine's buffered frames resume.
        owner.frameSource.getFrameManager().setUp(owner.previewFormat,
                previewSize,
                owner.frameSource.getAngles());
    }

}
