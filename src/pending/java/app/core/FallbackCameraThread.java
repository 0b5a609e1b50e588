package app.core;

import android.hardware.Camera;

import androidx.annotation.NonNull;

public final class FallbackCameraThread extends CameraViewBase {

  public Camera camera;
  public int previewFormat;
  public LegacyCameraController frameSource;
  public Ratio frameConfig;

  public FallbackCameraThread(
      @NonNull com.otaliastudios.cameraview.f.a result,
      @NonNull LegacyCameraController frameSource,
      @NonNull Camera camera,
      @NonNull Ratio frameConfig
  ) {
    super(result, frameSource);
    this.frameSource = frameSource;
    this.camera = camera;
    this.frameConfig = frameConfig;

    // Read once here; release resets it to 0, so it is only valid before release.
    this.previewFormat = camera.getParameters().getPreviewFormat();
  }

  @Override
  public final void release() {
    // References are dropped before the base class releases.
    frameSource = null;
    camera = null;
    frameConfig = null;
    previewFormat = 0;
    super.release();
  }

  @Override
  public final void attachPreviewCallback() {
    // One-shot: it fires for a single frame, and the callback then restores the buffered preview
    // callback.
    camera.setOneShotPreviewCallback(new PreviewFrameCallback(this));
  }
}
