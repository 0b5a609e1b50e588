/*
 * Takes a picture snapshot from a GL camera preview by listening for preview frames. On texture
 * creation, the listener builds the texture drawer, crops the output size to the requested ratio
 * and, when the overlay targets picture snapshots, prepares an overlay renderer; frame info
 * updates the drawer's timestamp. The first frame removes the listener and posts a
 * FrameCaptureTask, carrying the current EGL context, to a named worker thread.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PictureSnapshotAction extends CameraViewBase {
    public final GlPreview cameraEngine;
    public OverlayRenderer snapshotRecorder;
    public RatioSpec sizeProvider;
    /**
     * True only with a non-null overlay that draws on the picture snapshot target; it decides
     * whether an overlay renderer is built.
     */
    public final boolean snapshotEnabled;
    public final SnapshotOverlay snapshotOptions;
    public GlTextureDrawer textureFrame;

    public PictureSnapshotAction(@NonNull com.otaliastudios.cameraview.f.a aVar, @Nullable SnapshotListener snapshotListener, @NonNull GlPreview glPreview, @NonNull RatioSpec ratioSpec, @Nullable SnapshotOverlay snapshotOverlay) {
        super(aVar, snapshotListener);
        this.cameraEngine = glPreview;
        this.sizeProvider = ratioSpec;
        this.snapshotOptions = snapshotOverlay;
        // The overlay must be an OverlayContainer, or this cast throws ClassCastException.
        this.snapshotEnabled = snapshotOverlay != null && ((OverlayContainer) snapshotOverlay).drawsOn(SnapshotOverlay.Target.PICTURE_SNAPSHOT);
    }

    @Override
    public void release() {
        // Clears the ratio before the base release; onTextureCreated reads it, so a texture
        // callback arriving after this would pass null to computeCropRect.
        this.sizeProvider = null;
        super.release();
    }

    @Override
    @TargetApi(19)
    public void take() {
        this.cameraEngine.addFrameListener(new SurfaceListener() {
            @Override
            public final void onFrame(@NonNull SurfaceTexture surfaceTexture, int i, float f, float f2) {
                // Removing the listener first makes each take capture only one frame.
                PictureSnapshotAction.this.cameraEngine.removeFrameListener(this);
                PictureSnapshotAction pictureSnapshotAction = PictureSnapshotAction.this;
                // eglGetCurrentContext returns the context current on this callback's thread, so
                // it has to be read here rather than on the worker thread.
                EGLContext eGLContext = EGL14.eglGetCurrentContext();
                FrameCaptureTask captureTask = new FrameCaptureTask(pictureSnapshotAction, surfaceTexture, i, f, f2, eGLContext);
                NamedWorker.get("FallbackCameraThread").handler.post(captureTask);
            }

            @Override
            public final void onFrameInfo(@NonNull FrameInfo frameInfo) {
                // Relies on textureFrame, which onTextureCreated sets; if this ran before that
                // callback it would throw NullPointerException.
                PictureSnapshotAction.this.textureFrame.timestamp = frameInfo.getTimestamp();
            }

            @Override
            public final void onTextureCreated(int i) {
                PictureSnapshotAction pictureSnapshotAction = PictureSnapshotAction.this;
                Integer valueOf = Integer.valueOf(i);
                pictureSnapshotAction.getClass();
                // 33984 = GL_TEXTURE0, 36197 = GL_TEXTURE_EXTERNAL_OES
                GlTexture glTexture = new GlTexture(33984, 36197, valueOf);
                pictureSnapshotAction.textureFrame = new GlTextureDrawer(glTexture);
                Rect e = ResourceDrawableLoader.computeCropRect(pictureSnapshotAction.cameraOptions.a_7, pictureSnapshotAction.sizeProvider);
                // The stored size is replaced by the crop rectangle's width and height, so the
                // overlay renderer below is sized to the cropped output.
                pictureSnapshotAction.cameraOptions.a_7 = new SizedItem(e.width(), e.height());
                if (pictureSnapshotAction.snapshotEnabled) {
                    Object rendererDefault = OverlayRenderer.DEFAULT;
                    pictureSnapshotAction.snapshotRecorder = new OverlayRenderer(pictureSnapshotAction.snapshotOptions, pictureSnapshotAction.cameraOptions.a_7);
                }
            }
        });
    }
}
