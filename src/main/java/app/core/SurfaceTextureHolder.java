package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The texture a video view draws into and the surface made on it, with the listeners told when
 * that surface changes or goes away. The dispatchers swap and release the pair.
 */
public final class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();

    /** Hears of the surface that video frames go to. */
    public interface SurfaceListener {
        void onSurfaceChanged(Surface surface);

        void onSurfaceDestroyed();
    }
}
