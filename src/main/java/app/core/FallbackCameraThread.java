/*
 * Takes a picture from a single preview frame for the Camera1 engine. take registers a one-shot
 * preview callback. When the frame arrives, PreviewFrameCallback and RotateAndEncodeTask encode it
 * into the shared result and then call release, which clears this object's references and hands
 * the result to the base class.
 */
package app.core;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.engine.Camera1Engine;
import com.otaliastudios.cameraview.size.AspectRatio;

public final class FallbackCameraThread extends CameraViewBase {

  public Camera camera;
  public int previewFormat;
  public Camera1Engine frameSource;
  public AspectRatio frameConfig;
  // The result the recorder fills (the same object the base holds).
  public final PictureResult.Stub result;

  public FallbackCameraThread(
      @NonNull PictureResult.Stub result,
      @NonNull Camera1Engine frameSource,
      @NonNull Camera camera,
      @NonNull AspectRatio frameConfig
  ) {
    super(result, frameSource);
    this.result = result;
    this.frameSource = frameSource;
    this.camera = camera;
    this.frameConfig = frameConfig;

    // Read once here because the encoder later uses it as the YuvImage format and the frame
    // manager setup needs it.
    this.previewFormat = camera.getParameters().getPreviewFormat();
  }

  @Override
  protected final void dispatchResult() {
    // The references are cleared before the base dispatch; after this, take would fail on the null
    // camera.
    frameSource = null;
    camera = null;
    frameConfig = null;
    previewFormat = 0;
    super.dispatchResult();
  }

  @Override
  public final void take() {
    camera.setOneShotPreviewCallback(new PreviewFrameCallback(this));
  }

  public final void release() {
    dispatchResult();
  }

  public final void notifyShutter(boolean willPlaySound) {
    dispatchOnShutter(willPlaySound);
  }
}
